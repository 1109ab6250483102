/*
 * Refreshes quests for one key every 15 seconds until its coroutine is cancelled.
 */
package app.kvk2

import app.ui.MainViewModel
import kotlinx.coroutines.delay

class KvkRetryLoop(
    private val service: MainViewModel,
    private val key: String,
) {
    suspend fun run() {
        while (true) {
            QuestRepository.refreshQuests({ k -> service.fetchStatus(k, 20L) }, key)
            delay(15_000L)
        }
    }
}
