/*
 * While the scope stays active, refreshes the channel list and then polls every channel every five
 * seconds, but only if the store flag is true at start.
 */
package app.chat

import androidx.compose.runtime.MutableState
import app.license.GameSession
import app.ui.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PeriodicRefreshCoroutine(
    private val session: ApiClient,
    private val owner: GameSession,
    private val state: ChannelStore,
    private val store: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is read once, so turning it off later does not stop a loop that is already
        // running.
        if (!store.value) {
            return
        }
        while (scope.isActive) {
            // The delay comes first, so the first refresh happens five seconds after start.
            delay(5000L)
            ChatRepository.fetchChannels(session, owner, state)
            ChatRepository.pollAllChannels(session, owner, state)
        }
    }
}
