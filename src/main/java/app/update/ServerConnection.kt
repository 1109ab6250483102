package app.update

import app.bootstrap.AppComponents
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

/** The link to the remote engine, as the update manager sees it: its state and the session list. */
object ServerConnection {
    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<EngineState>
        get() = ConnectionManager.readOnlyState as StateFlow<EngineState>

    /** The engine's /sessions reply, or null when it does not answer. */
    fun fetchSessions(core: AppComponents): JSONObject? = runCatching { core.api.get("/sessions", 30L) }.getOrNull()
}
