package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.json.JSONObject

/** Hands each player's latest status reply to the sync client, when one is attached. */
object AccountSync {
    /** Receives (player id, session id, reply, log position); null while no sync runs. */
    @JvmField
    @Volatile
    var client: ((String, String, JSONObject, Int) -> Unit)? = null

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The last reply pushed for each player. */
    @JvmField
    val latest = HashMap<String, JSONObject>()

    suspend fun push(playerId: String, sessionId: String, reply: JSONObject, seq: Int) {
        synchronized(latest) { latest[playerId] = reply }
        client?.invoke(playerId, sessionId, reply, seq)
    }
}
