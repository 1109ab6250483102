package app.dashboard

import app.license.SessionApiClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

/** Starts the farm script of a session with the given squad plan. */
class StartSessionAction(
    private val sessionId: String,
    private val slots: JSONArray,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> JSONObject {
    override suspend fun invoke(scope: CoroutineScope): JSONObject =
        RemoteController.core.getLazyCache().post(
            30L,
            "/sessions/" + SessionApiClient.urlEncode(sessionId) + "/start",
            JSONObject().put("script", "farm").put("slots", slots),
        )
}
