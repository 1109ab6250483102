/*
 * While the lifecycle is at least STARTED, runs and plans are fetched every five seconds. On stop
 * the loop is cancelled, and it starts again on the next start.
 */
package app.kvk2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import app.ui.MainViewModel

internal class LifecycleRefresher(
    private val lifecycle: Lifecycle,
    private val stateSource: MainViewModel,
) {
    suspend operator fun invoke() {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            while (true) {
                KvkControl.fetchRunsAndPlans(stateSource)
                delay(5_000)
            }
        }
    }
}
