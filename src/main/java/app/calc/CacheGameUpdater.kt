package app.calc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.json.JSONObject

/**
 * Runs one calculation for [resultKey] and stores its result or error; the job entry is
 * released afterwards if it still belongs to this coroutine.
 */
internal class CacheGameUpdater(
    private val viewModel: CalcViewModel,
    private val gameName: String,
    private val resultKey: String,
    private val listener: (JSONObject) -> Unit,
    private val source: (DeviceSession, String) -> ApiResponse?,
) {
    suspend operator fun CoroutineScope.invoke() {
        try {
            val resp = viewModel { source(it, gameName) }
            // A result for a player no longer selected is dropped; the finally block still runs.
            if (gameName != viewModel.player) return
            val err = viewModel.errorMessage(resp)
            if (err != null) viewModel.busyMap[resultKey] = StatusMessage(err, TextColor.RED)
            else {
                viewModel.busyMap.remove(resultKey)
                viewModel.resultMap[resultKey] = resp.bodyObject()
                listener(resp.bodyObject())
            }
        } finally {
            // A newer job may have replaced this one under the same key. Only the owning job
            // removes the entry and unlocks the key.
            if (viewModel.jobMap[resultKey] === coroutineContext[Job]) {
                viewModel.jobMap.remove(resultKey)
                viewModel.setUnlocked(viewModel.unlocked - resultKey)
            }
        }
    }
}
