/*
 * Runs cooldownPoller for the given run key while the lifecycle owner is at least STARTED,
 * cancelling it on stop and restarting it on the next start.
 */
package app.tasks2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.bootstrap.AppComponents

private suspend fun LifecycleTaskLauncher(
    runKey: String,
    lifecycleOwner: LifecycleOwner,
    reason: String,
    session: AppComponents
) {
    // An empty key returns at once, so no poller is started.
    if (runKey.isEmpty()) {
        return
    }
    // Polls only while the owner is at least STARTED.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        cooldownPoller(session, reason, runKey)
    }
}
