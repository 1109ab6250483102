package app.poll

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.bootstrap.AppComponents
import app.roster.LoadedState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * One invocation = one RESUMED slice. Waits until active or a pid is set, fetches on IO,
 * then re-fetches every 5 s, writing the display and the time of the last success.
 */
internal class StatusPoller(
    private val pid: String,
    private val activeFlow: MutableState<Boolean>,
    private val source: AppComponents,
    private val resultState: MutableState<LoadedState?>,
    private val lastUpdated: MutableLongState,
) {
    private suspend fun waitUntilReady() {
        // Exits once active or a non-blank pid is set; otherwise rechecks every 5 s with no upper
        // bound.
        while (!activeFlow.value && pid.isBlank()) {
            delay(5_000L)
        }
    }

    suspend fun run() {
        waitUntilReady()
        var next: LoadedState = withContext(Dispatchers.IO) {
            fetchStatus(source, pid, activeFlow)
        }
        while (true) {
            val data = next.data
            if (data != null) {
                resultState.value = next
                // lastUpdated only moves when a fetch returns data, so failed refreshes leave it
                // at the last success time.
                lastUpdated.longValue = System.currentTimeMillis()
            } else {
                val current = resultState.value
                // With no earlier result, the failed state is shown as-is, with null data.
                next = if (current != null) {
                    // Keep last good `data` across a failed refresh, surfacing the error.
                    LoadedState(next.errorMessage, current.data)
                } else {
                    next
                }
                resultState.value = next
            }
            delay(5_000L)
            // Rechecked before each refetch, so an inactive flag with a blank pid pauses polling
            // after the current delay.
            waitUntilReady()
            next = withContext(Dispatchers.IO) {
                fetchStatus(source, pid, activeFlow)
            }
        }
    }
}
