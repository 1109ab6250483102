package app.kvk2

import app.ui.MainViewModel
import app.ui.sync
import kotlinx.coroutines.delay

internal class QuestPollLoop(private val api: MainViewModel) {
    suspend fun run() {
        // Never returns normally; the loop ends only when the coroutine is cancelled.
        while (true) {
            KvkControl.sync(api)
            delay(15_000)
        }
    }
}
