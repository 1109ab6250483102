@file:JvmName("SessionResult")

package app.mithril

import androidx.compose.runtime.MutableState
import app.license.GameSession
import app.ui.MainViewModel as ApiClient
import org.json.JSONObject

/** Puts the last log line of the finished run (GET /sessions/{id}/logs) into [resultState]; nothing when there is none. */
suspend fun fetchSession(client: ApiClient, task: GameSession, resultState: MutableState<String>) {
    val logs = client.getJson("/sessions/${task.id}/logs?after=0", 15L).optJSONArray("logs") ?: return
    if (logs.length() == 0) return
    val line = logs.opt(logs.length() - 1)
    resultState.value = if (line is JSONObject) line.optString("text", line.optString("msg")) else line.toString()
}
