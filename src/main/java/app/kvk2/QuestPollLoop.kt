/*
 * Refreshes runs and plans every 15 seconds without end, stopping only when cancelled or when an
 * exception escapes.
 */
package app.kvk2

import app.ui.MainViewModel
import kotlinx.coroutines.delay

internal class QuestPollLoop(private val api: MainViewModel) {
    suspend fun run() {
        while (true) {
            KvkControl.fetchRunsAndPlans(api)
            delay(15_000)
        }
    }
}
