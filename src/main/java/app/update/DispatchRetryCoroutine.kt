package app.update

import kotlinx.coroutines.flow.first

object DispatchRetryCoroutine {
    /**
     * Suspends until attemptLimit emits a value equal to expected, then returns it.
     */
    suspend fun run(expected: Int): Any? = DelayedRunner.attemptLimit.first { it == expected }
}
