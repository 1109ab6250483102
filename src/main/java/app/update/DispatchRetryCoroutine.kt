package app.update

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope

object DispatchRetryCoroutine {
    /**
     * Suspends until attemptLimit emits a value equal to expected, then returns it.
     */
    suspend fun run(expected: Int): Any? = DelayedRunner.attemptLimit.first { it == expected }

    /** [run] as the block DelayedRunner.waitAndRun bounds by its timeout. */
    @JvmStatic
    fun block(expected: Int): suspend CoroutineScope.() -> Any? = { run(expected) }
}
