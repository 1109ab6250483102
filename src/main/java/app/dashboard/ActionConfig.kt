package app.dashboard

import app.license.SessionApiClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/** Stops one session of the list that stop_all walks. */
class ActionConfig(
    private val sessionId: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> JSONObject {
    override suspend fun invoke(scope: CoroutineScope): JSONObject =
        RemoteController.core.getLazyCache().post(
            30L,
            "/sessions/" + SessionApiClient.urlEncode(sessionId) + "/stop",
            JSONObject().put("recall", false),
        )
}
