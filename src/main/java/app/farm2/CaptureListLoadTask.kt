/*
 * Coroutine body that fetches capture claims for one slot. It publishes them as active sessions
 * unless the kvk_capture script is enabled. The loading flag is cleared in finally, even when the
 * fetch throws.
 */
package app.farm2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class CaptureListLoadTask(
    private val slot: Int,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        try {
            val response = KvkCaptureRepository.fetchClaims(slot)
            val obj = response.first
            // Only the first element of the fetched pair is read. An empty result leaves both
            // flows unchanged.
            if (obj.isNotEmpty() && !FarmerRoster.getEnabledScripts().contains("kvk_capture")) {
                KvkCaptureRepository.captureActiveFlow.value = true
                KvkCaptureRepository.sessionsFlow.value = obj
            }
        } finally {
            KvkCaptureRepository.setLoading(false)
        }
    }
}
