package app.state

import app.bridge.EngineBridge
import app.license.GameSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/** The engine's sessions by the key of the character they belong to. */
object SessionStore {
    @JvmField
    val state: MutableStateFlow<Map<String, GameSession>> = i2.x_2.b(emptyMap<String, GameSession>()) as MutableStateFlow<Map<String, GameSession>>

    /** The same map, read by the jobs that only look. */
    @JvmField
    val sessions = state

    /** Loads the session list from the engine; the list stays as it was when the engine does not answer. */
    @JvmStatic
    suspend fun refresh() {
        val bridge = EngineBridge.current ?: return
        val reply = runCatching { withContext(Dispatchers.IO) { bridge.get("/sessions", 30L) } }.getOrNull() ?: return
        val array = reply.optJSONArray("sessions") ?: return
        val map = LinkedHashMap<String, GameSession>()
        for (i in 0 until array.length()) {
            val json = array.optJSONObject(i) ?: continue
            val session = GameSession(json)
            map[session.ownerKey()] = session
        }
        state.value = map
    }
}
