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
        // Syncs only when a write or read is pending and skipRemote is false; the call runs on the
        // IO dispatcher.
        if ((hasPendingWrite || hasPendingRead) && !skipRemote) {
            withContext(Dispatchers.IO) { weeklyAutoLink(api, sessionId, token, payload) }
        }
    }
}
