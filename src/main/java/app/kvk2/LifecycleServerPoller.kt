/*
 * Does nothing for a non-positive server id or when inactive. Otherwise, while STARTED, it fetches
 * garrison state every five seconds. Polling stops early when the store marks the server missing,
 * and it runs again on the next start.
 */
package app.kvk2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import app.ui.MainViewModel

internal class LifecycleServerPoller (
    private val serverId: Int,
    private val active: Boolean,
    private val lifecycle: Lifecycle,
    private val stateSource: MainViewModel,
){
    suspend operator fun invoke() {
        if (serverId <= 0 || !active) return

        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            while (true) {
                val current = KvkStateStore.lockObject[serverId]
                if (current?.isMissing == true) break
                KvkControl.fetchGarrisonState(stateSource, serverId)
                delay(5_000)
            }
        }
    }
}
