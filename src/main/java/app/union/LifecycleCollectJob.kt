/*
 * Runs the periodic status poll only while the owner's lifecycle is at least STARTED; when
 * disabled, it clears the status holder and returns without polling. One PollingLoopJob is built
 * before repeatOnLifecycle, so each restart of the block reuses the same job and the same running
 * flag.
 */
package app.union

import G.g0_2
import G.m0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.ui.MainViewModel
import kotlin.jvm.internal.Ref

class LifecycleCollectJob(
    private val enabled: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val statusFlow: g0_2<Any?>,
    private val apiClient: MainViewModel,
    private val sessionId: String,
    private val countFlow: g0_2<Any?>,
    private val flagFlow: g0_2<Any?>,
    private val messageFlow: m0_2,
) {
    suspend fun run() {
        if (!enabled) {
            statusFlow.value = null
            return
        }
        // Starts true, so only the very first fetch after construction sees true, even across
        // lifecycle restarts.
        val running = Ref.BooleanRef(); running.element = true
        val pollingJob = PollingLoopJob(
            running, apiClient, sessionId, countFlow, statusFlow, flagFlow, messageFlow,
        )

        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            pollingJob.run()
        }
    }
}
