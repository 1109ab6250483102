package app.farm2

internal class CaptureListRefreshTask(
    private val slot: Int,
) {
    suspend fun refresh() {
        try {
            val response = KvkCaptureRepository.fetchClaims(slot)
            val obj = response.first
            // An empty list finishes the claim scheduler and bumps its revision instead of
            // replacing the sessions.
            if (obj.isEmpty()) {
                ClaimScheduler.setResult(FinishDispatch(9))
                ClaimScheduler.bumpRevision()
            } else {
                KvkCaptureRepository.captureActiveFlow.value = false
                KvkCaptureRepository.sessionsFlow.value = obj
            }
        } finally {
            // Loading is cleared even when the fetch throws.
            KvkCaptureRepository.setLoading(false)
        }
    }
}
