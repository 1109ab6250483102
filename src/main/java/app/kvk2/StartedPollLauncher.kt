/*
 * Runs the session poll only while the lifecycle owner is at least started, restarting it on each
 * return to that state; an empty sid launches nothing.
 */
package app.kvk2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.ui.MainViewModel

internal class StartedPollLauncher(
    private val sid: String,
    private val owner: LifecycleOwner,
    private val token: String,
    private val vm: MainViewModel,
) {
    suspend operator fun invoke() {
        if (sid.isEmpty()) return
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            DelayedPollJob(sid, token, vm)()
        }
    }
}
