/*
 * Keeps per-page UI state maps and merges server responses into one FeatureReadState per page key.
 * Each load takes a counter from nextCounter, and storeResponse drops any response whose counter
 * is no longer the latest for its key. applyVisuals later patches only the visuals of that entry,
 * and only while its session and identity still match. checkRefreshRequired, recordRevision and
 * refreshLoadedState share revisionKeys and pendingRevisions, which decide whether a forced fetch
 * may run.
 */
package app.game

import app.action.ActionThrottle
import app.core.PreloadOrchestrator
import app.core.VisualsReader
import org.json.JSONObject

class PageStateStore {
    val responseStates = Q.w_2<String, JSONObject?>()
    val loadingStates = Q.w_2<String, Boolean>()
    val errorStates = Q.w_2<String, String?>()
    val messageStates = Q.w_2<String, String?>()
    // the status line under each action dot (EventRequestJob)
    val statusTexts = Q.w_2<String, String>()
    val visualStates = Q.w_2<String, FeatureMutationAttempt>()
    val retryStates = Q.w_2<String, Int>()
    val stateSignal = androidx.lifecycle.X_2(1)
    val readyStates = Q.w_2<String, Boolean>()
    val hub = Board()
    val clock = ConstructionState()
    val throttle = ActionThrottle(4)
    val sessionStates = Q.w_2<String, FeatureReadState>()
    @JvmField val pendingStates = Q.w_2<String, String>()
    /**
     * revisionKeys holds "key:session" entries and pendingRevisions holds "key:session:revision"
     * entries; each blocks one of the forced-refresh paths.
     */
    val revisionKeys = mutableSetOf<String>()
    val pendingRevisions = mutableSetOf<String>()
    /**
     * Latest request counter per key, read by isCurrent.
     */
    val counters = mutableMapOf<String, Long>()
    val sessionCaches = mutableMapOf<String, GameStateHolder>()

    companion object {
        // BUILDS and SCHEDULES share one key across all sessions; other pages get page id, a colon
        // and the session id.
        @JvmStatic
        fun pageKey(page: PageId, sessionId: String): String =
            page.id + ":" + if (page in setOf(PageId.BUILDS, PageId.SCHEDULES)) "global" else sessionId

        // Marks the session as seen, and also the stored status's source_revision if it has one,
        // so checkRefreshRequired will not force a fetch for them again.
        @JvmStatic
        fun refreshLoadedState(store: PageStateStore, key: String, sessionId: String) {
            val sessionState = store.sessionStates[key]
            store.recordRevision(key, sessionId, sessionState?.status)
        }
    }

    fun storeResponse(
        key: String,
        counter: Long,
        page: PageId,
        playerId: String,
        sessionId: String,
        response: JSONObject,
        nowMillis: Long,
    ) {
        // Responses from an older request for this key are discarded without touching state.
        if (!isCurrent(key, counter)) return
        val existing = sessionStates[key] ?: FeatureReadState(1, null)
        val validLoaded = PreloadOrchestrator.isValidLoaded(page, playerId, response)
        val status = JsonUtils.operationStatus(response)
        val rebalancing = JsonUtils.isRebalancing(response)
        // When neither side has an operation id, both fall back to the same default and count as
        // the same operation.
        val sameOperation = JsonUtils.optString("id", "", existing.status?.optJSONObject("operation")) ==
            JsonUtils.optString("id", "", response.optJSONObject("operation"))
        var panelData = PreloadOrchestrator.cachedPanel(page, playerId, existing.display)
        // A cached weekly panel is dropped once its event ended or no longer matches the current event.
        if (panelData != null && page == PageId.WEEKLY) {
            val now = System.currentTimeMillis()
            // A missing or zero end_at means no end; e.g. end_at 1000 with now 2000 drops the
            // panel.
            if (JsonUtils.optLong(0L, "end_at", panelData) > 0L && JsonUtils.optLong(0L, "end_at", panelData) <= now ||
                JsonUtils.optBoolean("ok", response, false) &&
                JsonUtils.optString("reason", "", response) == "no_active_supported_event"
            ) {
                panelData = null
            } else {
                val eventId = JsonUtils.optString("event_id", "", response)
                // A blank event_id in the response keeps the panel.
                if (!eventId.isBlank() && eventId != JsonUtils.optString("event_id", "", panelData)) {
                    panelData = null
                }
            }
        }
        // The cached panel replaces the response only when the response is not a valid load. It is
        // tagged _device_cache, plus _source_changed when a refresh is required with a different
        // non-blank source_revision.
        val display = if (!validLoaded && panelData != null) {
            panelData.put("_device_cache", true).also {
                if (JsonUtils.optBoolean("requires_refresh", response, false) &&
                    !JsonUtils.optString("source_revision", "", response).isBlank() &&
                    JsonUtils.optString("source_revision", "", response) != JsonUtils.optString("source_revision", "", it)
                ) {
                    it.put("_source_changed", true)
                }
            }
        } else {
            response
        }
        // checkedSession gets sessionId only for a valid load; verifiedSession always gets it.
        // pendingSince is 0 unless rebalancing, and it keeps the earlier start (e.g. 5000) only
        // for the same operation, else it becomes nowMillis. expired carries over only while that
        // same operation still rebalances with a non-terminal status.
        sessionStates[key] = FeatureReadState(
            display,
            response,
            if (validLoaded) sessionId else "",
            sessionId,
            if (!rebalancing) 0L else existing.pendingSince.takeIf { it > 0L && sameOperation } ?: nowMillis,
            existing.expired && rebalancing && sameOperation && status !in setOf("done", "failed", "error"),
        ).expireIfStale(nowMillis)
    }

    fun applyVisuals(
        key: String,
        playerId: String,
        expected: String,
        sessionId: String,
        response: JSONObject,
    ): Boolean {
        // Returns false without changes unless an entry exists and one of its session fields
        // equals sessionId.
        val current = sessionStates[key] ?: return false
        if (current.verifiedSession != sessionId && current.checkedSession != sessionId) return false
        val displayValue = current.display
        // Rejects visuals when the expected value or identity derived from the shown display no
        // longer matches this response.
        if (
            VisualsReader.expectedOf(playerId, displayValue) != expected ||
            VisualsReader.identityOf(playerId, displayValue) != VisualsReader.identityOf(playerId, response)
        ) return false
        val visuals = response.optJSONObject("visuals") ?: return false
        // A ready visuals state is never replaced by a non-ready one.
        if (
            JsonUtils.optString("state", "", VisualsReader.visualsOf(displayValue)) == "ready" &&
            JsonUtils.optString("state", "", visuals) != "ready"
        ) return false
        // Display and status are deep-copied through toString before visuals is written, so the
        // old entry's objects stay unchanged; the session fields, pendingSince and expired carry
        // over.
        sessionStates[key] = FeatureReadState(
            displayValue?.let { JSONObject(it.toString()) }?.put("visuals", JSONObject(visuals.toString())),
            current.status?.let { JSONObject(it.toString()) }?.put("visuals", JSONObject(visuals.toString())),
            current.checkedSession, current.verifiedSession, current.pendingSince, current.expired,
        )
        return true
    }

    fun putMessage(page: PageId, key: String, message: String) {
        messageStates[key] = message
    }

    /**
     * Starts at 1 per key; e.g. two calls return 1 then 2, after which only 2 is current.
     */
    fun nextCounter(key: String): Long =
        ((counters[key] ?: 0L) + 1L).also { counters[key] = it }

    /**
     * A key that was never counted matches no counter.
     */
    fun isCurrent(key: String, counter: Long): Boolean =
        counters[key] == counter

    fun sessionFor(sessionId: String): GameStateHolder =
        sessionCaches.getOrPut(sessionId) { GameStateHolder() }

    fun recordRevision(key: String, sessionId: String, response: JSONObject?) {
        if (sessionId.isBlank()) return
        revisionKeys += "$key:$sessionId"
        // A missing or JSON-null source_revision records only the session key.
        val revision = response?.opt("source_revision")?.takeIf { it != JSONObject.NULL }?.toString() ?: ""
        if (!revision.isBlank()) pendingRevisions += "$key:$sessionId:$revision"
    }

    // Fetches once without refresh and asks for a refresh at most once per session and source revision.
    suspend fun checkRefreshRequired(
        key: String,
        page: PageId,
        playerId: String,
        sessionId: String,
        fetch: suspend (Boolean) -> JSONObject?,
    ) {
        if (sessionId.isBlank()) return
        // Stops when the session is blank or the plain fetch returns null.
        val response = fetch(false) ?: return
        val shouldFork = if (JsonUtils.optBoolean("requires_refresh", response, false)) {
            val revision = JsonUtils.optString("source_revision", "", response)
            if (sessionId.isNotBlank() && JsonUtils.optBoolean("requires_refresh", response, false) && revision.isNotBlank()) {
                val revisionKey = "$key:$sessionId:$revision"
                val operation = response.optJSONObject("operation")
                when {
                    // An operation already tied to this revision marks it pending without forking.
                    operation != null && JsonUtils.optString("source_revision", "", operation) == revision -> {
                        pendingRevisions.add(revisionKey)
                        false
                    }
                    // Otherwise forks only when the status is not an active one and nothing is
                    // rebalancing, and only the first time this revision key is added; e.g. status
                    // "running" gives false.
                    JsonUtils.operationStatus(response) !in setOf("queued", "running", "starting", "scanning") &&
                        !JsonUtils.isRebalancing(response) -> pendingRevisions.add(revisionKey)
                    else -> false
                }
            } else {
                false
            }
        } else if (response.optJSONObject("operation") == null) {
            // With no refresh flag and no operation, forks once per key and session for a load
            // that is not valid, not rebalancing and not in error; the add runs last, so only a
            // passing check uses up the slot.
            !PreloadOrchestrator.isValidLoaded(page, playerId, response) &&
                !JsonUtils.isRebalancing(response) &&
                !JsonUtils.isInErrorState(response) &&
                (sessionId.isNotBlank() && revisionKeys.add("$key:$sessionId"))
        } else {
            false
        }
        if (!shouldFork) return
        // Marks both the session key and the revision before fetch(true), so later calls with the
        // same data take neither fork path.
        recordRevision(key, sessionId, response)
        fetch(true)
    }
}
