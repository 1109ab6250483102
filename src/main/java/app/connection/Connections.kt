package app.connection

import app.state.SessionStore
import androidx.lifecycle.ViewModel
import app.bridge.EngineBridge
import app.license.ServerResponses
import java.io.Closeable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

/** The engine connections of the signed-in shell. */
object Connections {
    /** The open connection to the engine, closed first when all sessions end. */
    @JvmField
    @Volatile
    var active: Closeable? = null

    /** True while a session is connected. */
    @JvmField
    val connected = MutableStateFlow(false)

    /** Asks the engine, for the model that asked, to end every session, then reloads the sessions and hides the banner. */
    suspend fun disconnectAll(model: ViewModel) {
        try {
            withContext(Dispatchers.IO) { EngineBridge.current?.post("/sessions/disconnect-all", JSONObject(), 90L) }
            connected.value = false
            SessionStore.refresh()
        } finally {
            ConnectionBanner.banner.value = null
        }
    }

    /**
     * Connects the character with this key (e-mail|player id) through the engine's /connect, as a manual
     * connect; a refused connect throws with the engine's reason.
     */
    fun connect(key: String) {
        val reply = EngineBridge.current?.post(
            "/connect",
            JSONObject().put("email", key.substringBefore('|')).put("player_id", key.substringAfter('|', "")).put("manual", true),
            180L,
        ) ?: return
        val error = ServerResponses.errorMessage(reply)
        if (error.isNotEmpty()) throw IllegalStateException(error)
        connected.value = true
    }
}
