/*
 * With a blank key, prefs are fetched once. Otherwise the state for the key is refreshed with
 * true, then with false every 3 s while manualGate is true or every 10 s otherwise.
 */
package app.tech

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay

suspend fun launchPolling(key: String, repository: PlayerSync, owner: LifecycleOwner) {
    if (key.isBlank()) {
        repository.fetchPrefs()
    } else {
        // repeatOnLifecycle cancels the loop below STARTED and reruns the block, including the
        // first refresh, when the owner starts again.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            repository.refresh(key, true)
            while (true) {
                // Poll more often while a refresh is still in progress
                delay(if (repository.state.value?.manualGate == true) 3000L else 10000L)
                repository.refresh(key, false)
            }
        }
    }
}
