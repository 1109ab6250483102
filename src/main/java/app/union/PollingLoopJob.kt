/*
 * Calls fetchLavaHakaStatus every 10 seconds with no exit of its own, so it stops only when the
 * coroutine is cancelled, which delay checks.
 */
package app.union

import G.g0_2
import G.m0_2
import app.ui.MainViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class PollingLoopJob(
    private val running: Ref.BooleanRef,
    private val apiClient: MainViewModel,
    private val sessionId: String,
    private val statusFlow: g0_2<Any?>,
    private val countFlow: g0_2<Any?>,
    private val flagFlow: g0_2<Any?>,
    private val messageFlow: m0_2,
) {
    suspend fun run() {
        while (true) {
            fetchLavaHakaStatus(apiClient, sessionId, statusFlow, countFlow, flagFlow, messageFlow, running.element)
            // Shared flag: only the first fetch gets the incoming value, and every later one gets
            // false.
            running.element = false
            delay(10_000L)
        }
    }
}
