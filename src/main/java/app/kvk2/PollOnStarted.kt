/*
 * Keeps a QuestPollLoop running only while the owner is at least STARTED, cancelling it on stop
 * and starting a fresh loop on each return.
 */
package app.kvk2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.ui.MainViewModel

internal class PollOnStarted(private val owner: LifecycleOwner, private val api: MainViewModel) {
    suspend fun run() {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            QuestPollLoop(api).run()
        }
    }
}
