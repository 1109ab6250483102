package app.dashboard

import app.license.SessionApiClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/** Takes a character out of the game: the session is disconnected. */
class DisconnectSessionAction(
    private val sessionId: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> JSONObject {
    override suspend fun invoke(scope: CoroutineScope): JSONObject =
        RemoteController.core.getLazyCache().post(
            30L,
            "/sessions/" + SessionApiClient.urlEncode(sessionId) + "/disconnect",
            JSONObject(),
        )
}
