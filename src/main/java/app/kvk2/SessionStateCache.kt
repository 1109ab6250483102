/*
 * Caches KvK4 state per session id in an observable map and tracks which servers were recently
 * seen active on the map. refreshSession fetches the state endpoint, allowing one fetch per
 * session at a time. It then schedules the next refresh time in nextRefresh and saves the result
 * through storeSessionState. storeSessionState also updates serverExpiry, which isServerFresh
 * reads.
 */
package app.kvk2

import app.kvk3.parseKvkState
import app.license.SessionApiClient
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject

object SessionStateCache {
    private val sessionStates = MutableStateFlow<Map<String, StateEntry>>(emptyMap())
    val sessionStatesFlow: StateFlow<Map<String, StateEntry>> = sessionStates.asStateFlow()
    private val serverExpiry = ConcurrentHashMap<Int, Long>()
    private val nextRefresh = ConcurrentHashMap<String, Long>()
    private val forcedRefresh = ConcurrentHashMap<String, Any>()
    private val inFlight = ConcurrentHashMap.newKeySet<String>()

    /**
     * The flag is set inside the atomic compute on nextRefresh, and its value is what this
     * function returns.
     */
    fun tryMarkRefresh(sid: String, now: Long): Boolean {
        if (sid.isBlank()) return false
        val started = kotlin.jvm.internal.Ref.BooleanRef()
        nextRefresh.compute(sid) { key, last -> KvkTimerFunction(now, started, 0).g(key, last) as Long? }
        return started.element
    }

    /**
     * True only when the sid is non-blank, has a cached entry, and that entry's state is ok and
     * onKvk.
     */
    fun isSessionValid(sid: String?): Boolean =
        sid
            ?.takeIf { it.isNotBlank() }
            ?.let { sessionStatesFlow.value[it]?.state?.takeIf { state -> state.ok }?.onKvk }
            ?: false

    /**
     * A server seen on the KvK4 map within the last six hours runs no weather vote, so a batch
     * drops that script; an unknown server keeps it.
     */
    fun skipsWeatherVote(serverId: Int?): Boolean = isServerFresh(serverId)

    fun isServerFresh(serverId: Int?): Boolean {
        val now = System.currentTimeMillis()
        // a server counts as fresh for six hours after its last active state
        return serverId != null && serverId > 0 &&
            serverExpiry[serverId]?.let { now - it < 6 * 60 * 60 * 1000L } ?: false
    }

    suspend fun fetchJson(
        fetch: suspend (String) -> JSONObject?,
        s: String,
    ): JSONObject? =
        try {
            fetch(s)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }

    suspend fun refreshSession(
        fetch: suspend (path: String) -> JSONObject?,
        sid: String,
        serverId: String,
        now: Long,
    ) {
        // add returns false while a refresh for this sid is running, so a concurrent call returns
        // at once. The finally block frees the sid even on failure or cancellation.
        if (sid.isBlank() || !inFlight.add(sid)) return
        try {
            val forceRefresh = kotlin.jvm.internal.Ref.BooleanRef()
            forcedRefresh.compute(sid) { key, last -> KvkTimerFunction(now, forceRefresh, 1).g(key, last) }
            val refresh = forceRefresh.element
            val json =
                fetchJson(
                    fetch,
                    "/kgai/kvk4/state?sid=" + SessionApiClient.disconnectPattern(sid) + if (refresh) "&refresh=1" else "",
                )
            val state = json.parseKvkState()
            nextRefresh[sid] = when {
                // An error of no_session retries after one minute and any other error after five.
                // A forced refresh answered with refreshing retries after ten seconds, and
                // everything else after one minute.
                !state.ok -> now + if (state.error.equals("no_session", ignoreCase = true)) 60_000L else 300_000L
                refresh && state.refreshing -> now + 10_000L
                else -> now + 60_000L
            }

            // a failed fetch keeps a recent valid state instead of overwriting it
            val previous = sessionStatesFlow.value[sid]
            // For example, an ok state stored at time t is kept after a failed fetch at t+120000,
            // but replaced at t+200000.
            if (json == null && previous != null && previous.state.ok && now - previous.timestamp < 180_000L) return

            storeSessionState(sid, serverId, state, now)
        } finally {
            inFlight.remove(sid)
        }
    }

    fun storeSessionState(
        sid: String,
        serverId: String,
        state: Kvk4State,
        now: Long,
    ) {
        // A blank or non-numeric server id becomes 0, which skips the expiry bookkeeping. A state
        // that is not ok leaves serverExpiry unchanged.
        val i = serverId.trim().toIntOrNull() ?: 0
        val v = state.takeIf { it.ok }
        when {
            i <= 0 -> Unit
            v?.onKvk == true -> serverExpiry[i] = now
            v?.onKvk == false -> serverExpiry.remove(i)
        }

        // entries older than a day are dropped
        sessionStates.update { entry ->
            entry.filterValues { now - it.timestamp <= 24 * 60 * 60 * 1000L } + (sid to StateEntry(state, serverId, now))
        }
    }
}
