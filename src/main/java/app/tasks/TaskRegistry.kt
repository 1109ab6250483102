package app.tasks

import app.bridge.EngineBridge
import app.license.SessionApiClient
import app.state.SessionStore
import org.json.JSONObject

/** The scripts that run in the engine's sessions, as the session list shows them. */
object TaskRegistry {
    /** A running script: its name, the player and the session it runs in. */
    data class RunningTask(val kind: String, val playerId: String, val sessionId: String)

    /** By the key of the character whose session runs a script. */
    @JvmStatic
    val tasks: Map<String, RunningTask>
        get() = SessionStore.sessions.value
            .filterValues { it.scriptRunning && it.script.isNotBlank() && it.sessionId.isNotBlank() }
            .mapValues { RunningTask(it.value.script, it.value.playerId, it.value.sessionId) }

    /** Stops every running script; a session that does not answer is skipped. */
    @JvmStatic
    suspend fun stopAll() {
        val bridge = EngineBridge.current ?: return
        for (task in tasks.values) {
            runCatching {
                bridge.post("/sessions/" + SessionApiClient.urlEncode(task.sessionId) + "/stop", JSONObject().put("script", task.kind), 30L)
            }
        }
        SessionStore.refresh()
    }
}
