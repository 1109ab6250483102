package app.dashboard

import app.license.SessionApiClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/** Stops a session's script and calls its squads back; the command payload goes along. */
class RecallSessionAction(
    private val sessionId: String,
    private val payload: JSONObject,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> JSONObject {
    override suspend fun invoke(scope: CoroutineScope): JSONObject =
        RemoteController.core.getLazyCache().post(
            30L,
            "/sessions/" + SessionApiClient.urlEncode(sessionId) + "/stop",
            JSONObject(payload.toString()).put("recall", true),
        )
}
