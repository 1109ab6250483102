/*
 * Starts the session's dpet_explore script with status_only set, then checks the current session
 * every 400 ms until its oneshot is no longer that script.
 */
package app.cultivate

import app.license.GameSession
import app.ui.ApiClient
import kotlinx.coroutines.delay
import org.json.JSONObject

class ExploreStatusPoller(private val client: ApiClient, private val session: GameSession) {
    suspend fun poll(): String {
        client.sendRequestDefault("/sessions/${session.id}/start", JSONObject()
            .put("script", "dpet_explore")
            .put("options", JSONObject().put("status_only", true)))
        // Wait up to 40 seconds while the explore script is still running.
        val deadline = System.currentTimeMillis() + 40000L
        while (System.currentTimeMillis() < deadline) {
            delay(400L)
            // A null current session also ends the wait, because null never equals the script
            // name.
            if (client.currentSession()?.oneshot != "dpet_explore") break
        }
        // The result is always empty, whatever happened.
        return ""
    }
}
