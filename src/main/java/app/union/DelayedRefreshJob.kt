/*
 * Waits 700 milliseconds, then passes both state holders, the client, the store and both ids to
 * syncChatText; cancelling the coroutine during the wait skips the sync.
 */
package app.union

import androidx.compose.runtime.MutableState
import app.license.PlayerStore
import app.ui.MainViewModel
import kotlinx.coroutines.delay

class DelayedRefreshJob(
    private val statusFlow: MutableState<String?>,
    private val countFlow: MutableState<String?>,
    private val apiClient: MainViewModel,
    private val bot: PlayerStore,
    private val sessionId: String,
    private val chatId: String,
) {
    suspend fun run() {
        delay(700L)
        syncChatText(statusFlow, countFlow, apiClient, bot, sessionId, chatId)
    }
}
