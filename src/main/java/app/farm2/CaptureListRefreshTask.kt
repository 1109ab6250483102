/*
 * Coroutine body that refetches capture claims for one slot. A non-empty result replaces the
 * sessions, and an empty one is routed to the job manager. Loading is cleared in finally whatever
 * the outcome.
 */
package app.farm2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class CaptureListRefreshTask(
    private val slot: Int,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refresh()

    suspend fun refresh() {
        try {
            val response = KvkCaptureRepository.fetchClaims(slot)
            val obj = response.first
            // An empty list sets the batch result and bumps its revision instead of
            // replacing the sessions.
            if (obj.isEmpty()) {
                JobManager.setResult(FinishDispatch(9))
                JobManager.bumpRevision()
            } else {
                // Unlike the load task, this marks capture inactive and does not check whether
                // kvk_capture is enabled.
                KvkCaptureRepository.captureActiveFlow.value = false
                KvkCaptureRepository.sessionsFlow.value = obj
            }
        } finally {
            KvkCaptureRepository.setLoading(false)
        }
    }
}
