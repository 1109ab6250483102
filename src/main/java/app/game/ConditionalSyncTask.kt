/*
 * Writes the weekly-event automation setting on the IO dispatcher, but only when a write or read
 * is pending and remote work is not skipped. The enabled value is true only when the payload's
 * settings object has enabled set to true.
 */
package app.game

import app.ui.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConditionalSyncTask(
    private val hasPendingWrite: Boolean,
    private val hasPendingRead: Boolean,
    private val skipRemote: Boolean,
    private val api: MainViewModel,
    private val sessionId: String,
    private val token: String,
    private val payload: org.json.JSONObject,
) {
    suspend fun run() {
        if ((hasPendingWrite || hasPendingRead) && !skipRemote) {
            // sessionId and token go into weeklyAutoLink's email and pid parameters, in that
            // order.
            withContext(Dispatchers.IO) { weeklyAutoLink(api, sessionId, token, payload) }
        }
    }
}

/** Records the weekly-event automation of the account email/pid with the "enabled" of the payload's settings. */
fun weeklyAutoLink(api: MainViewModel, email: String, pid: String, payload: org.json.JSONObject) =
    CardUtils.writeSettings(api, email, pid, payload.optJSONObject("settings")?.optBoolean("enabled") == true)
