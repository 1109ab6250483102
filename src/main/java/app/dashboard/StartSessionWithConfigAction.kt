package app.dashboard

import app.license.SessionApiClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/** Starts a script on a session; body holds the script and its options. */
class StartSessionWithConfigAction(
    private val sessionId: String,
    private val body: JSONObject,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> JSONObject {
    override suspend fun invoke(scope: CoroutineScope): JSONObject =
        RemoteController.core.getLazyCache().post(
            30L,
            "/sessions/" + SessionApiClient.urlEncode(sessionId) + "/start",
            body,
        )
}
