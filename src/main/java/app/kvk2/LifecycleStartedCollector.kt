/*
 * When enabled, runs a ControlPollJob over the view model and four o0 states each time the owner
 * reaches STARTED. repeatOnLifecycle cancels the job whenever the owner drops below STARTED and
 * starts a new one on return.
 */
package app.kvk2

import G.o0
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.ui.MainViewModel

internal class LifecycleStartedCollector(
    private val enabled: Boolean,
    private val owner: LifecycleOwner,
    private val api: MainViewModel,
    private val stateOne: o0<Any?>,
    private val stateTwo: o0<Any?>,
    private val stateThree: o0<Any?>,
    private val stateFour: o0<Any?>
) {
    suspend fun run() {
        // When disabled, returns at once without observing the lifecycle.
        if (!enabled) return
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ControlPollJob(api, stateOne, stateTwo, stateThree, stateFour).run()
        }
    }
}
