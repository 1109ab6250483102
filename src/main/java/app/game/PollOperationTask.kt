/*
 * Keeps one session's cached run state fresh by fetching it once, then refetching in an endless
 * loop that ends only by cancellation or a thrown error. A blank session id returns before any
 * fetch.
 */
package app.game

import app.cache.CachedTimestamps
import app.farm.fetchRunState
import app.state.RunStateHolder
import app.ui.MainViewModel
import kotlinx.coroutines.delay
import org.json.JSONObject

class PollOperationTask(
    private val sessionId: String,
    private val api: MainViewModel,
    private val cache: RunStateHolder,
) {
    suspend fun run() {
        if (sessionId.isBlank()) return
        fetchRunState(api, cache, sessionId)
        while (true) {
            val runState = (cache.runStates as CachedTimestamps<String, JSONObject>)[sessionId]
            val phase = JsonUtils2.getStringOrDefault("phase", "", runState)
            val op = runState?.optJSONObject("operation")
            val operationStatus = JsonUtils2.getStringOrDefault("status", "", op)
            // Poll faster while the run or its operation is still active.
            val active = phase == "running" || operationStatus in setOf("queued", "running")
            // Either test makes the run active: for example, phase "idle" with operation status
            // "queued" still waits 4 s, while neither matching waits 60 s.
            delay(if (active) 4_000 else 60_000)
            fetchRunState(api, cache, sessionId)
        }
    }
}
