package app.farm2

import androidx.compose.runtime.mutableStateOf
import app.roster.AccountSyncManager as ApiHelpers
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject

/** Client-side farm leader state: settings, per-player farm state and teleport results. */
object FarmLeaderManager {
    @JvmField val status = mutableStateOf(Prefs2())
    @JvmStatic fun getStatus(): Prefs2 = status.value
    val players = mutableStateOf<Map<String, JSONObject>>(emptyMap())

    val active = mutableStateOf<Boolean>(false)

    @JvmField var leaderChecked = false
    var farmRunning = false

    var lastLeaderUpdate = 0L

    /** The leader before the user began editing it; set on the first edit. */
    @JvmField var initialLeader: String? = null

    /** The delayed farm refresh after a leader edit; a newer edit cancels it. */
    @JvmField var refreshJob: kotlinx.coroutines.Job? = null

    var currentLeader: String? = null

    var leaderSession: f2.o0? = null

    val pendingRequests = ConcurrentHashMap<String, Any>()

    /** Player id -> (index in the teleport request, request size) for players reported as not running. */
    @JvmField val teleportResults = HashMap<String, Pair<Int, Int>>()

    /**
     * Sends the configured leader together with the running players to the
     * backend, but only when the leader differs from the last one sent.
     */
    @JvmStatic suspend fun updateLeader() {
        val newLeader = status.value.leader
        // The leader is compared with the last one sent. The same leader is never resent.
        if (newLeader == currentLeader) return
        // Only entries whose "running" is true are included.
        val activePlayerIds = players.value.filterValues { jsonBool("running", it) }.keys.toList()
        // Set before the empty check, so a leader with no running players counts as sent and is
        // not retried until it changes.
        val previousLeader = currentLeader
        currentLeader = newLeader
        if (activePlayerIds.isEmpty()) return
        // Failures are not raised; a failed leader is sent again on the next call.
        runCatching {
            val payload = JSONObject().put("player_ids", JSONArray(activePlayerIds)).put("leader", newLeader)
            ApiHelpers.processActionAsync("/kgai/farm_grow/leader", payload, 20)
        }.onFailure { currentLeader = previousLeader }
        // Reached even when the request failed.
        lastLeaderUpdate = 0L
    }

    /** Entry of [pid] in [players], or null. */
    fun getPlayer(pid: String): JSONObject? = players.value[pid]
}
