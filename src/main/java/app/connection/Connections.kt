package app.connection

import app.state.SessionStore
import androidx.lifecycle.ViewModel
import app.bridge.EngineBridge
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
}
