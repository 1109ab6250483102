/*
 * Polls status for the screen while its lifecycle is at least STARTED, or publishes an empty
 * EsbData when polling is disabled or sid is blank.
 */
package app.esb

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.ApiClient
import runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class StatusStarter(
    private val enabled: Boolean,
    private val sid: String,
    private val lifecycle: Lifecycle,
    private val stateOut: MutableState<EsbData>,
    private val api: ApiClient,
    completion: Continuation<*>?
) : U1.e_2 {

    /** Run as the screen's effect block (scope, continuation): start below. */
    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? =
        (suspend { start() }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    suspend fun start() {
        if (enabled && !sid.isBlank()) {
            // repeatOnLifecycle cancels the poll loop below STARTED and relaunches it with a new
            // poller when STARTED returns, and start suspends until the lifecycle is destroyed.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val poller = StatusPoller(api, sid, stateOut)

                poller.poll()
            }
        } else {
            stateOut.value = EsbData()
        }
    }
}
