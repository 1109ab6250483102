package app.update

import kotlinx.coroutines.CoroutineScope

object BackoffDelayCoroutine {
    /**
     * The argument evaluates to 30_000 ms, so the first check waits 30 s.
     */
    suspend fun run() {
        // Пауза перед первой проверкой — меньшее из двух значений.
        UpdateManager.runPeriodicCheck(minOf(120_000L, 30_000L))
    }

    /** [run] as the coroutine block that InitSessionJob launches. */
    @JvmStatic
    fun block(): suspend CoroutineScope.() -> Unit = { run() }
}
