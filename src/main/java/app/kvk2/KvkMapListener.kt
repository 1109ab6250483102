package app.kvk2

import app.license.SessionApiClient
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/** Posts a territory-only map listen request (a failure is ignored), then refreshes the session. */
suspend fun CoroutineScope.mapListener(sid: String, al: Boolean, p: SessionApiClient) {
    var req = JSONObject().put("session_id", sid).put("territory_only", true)
    // The auto flag is sent only when al is false.
    if (!al) req = req.put("auto", true)
    runCatching { p.post(20, "/kvk/map/listen", req) }
    // The session is refreshed whether or not the post succeeded.
    SessionManager.refreshSession(p, false)
}
