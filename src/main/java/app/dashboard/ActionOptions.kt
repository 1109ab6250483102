package app.dashboard

import app.license.ServerResponses
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/** The engine's session list (GET /sessions), one object per session. */
class ActionOptions(
    private val kind: Int,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> List<JSONObject> {
    override suspend fun invoke(scope: CoroutineScope): List<JSONObject> =
        ServerResponses.objectList("sessions", RemoteController.core.getLazyCache().get("/sessions", 30L))
}
