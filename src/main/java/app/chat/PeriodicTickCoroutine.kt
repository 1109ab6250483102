/*
 * Polls the ChannelStore's channel once a second while the scope is active, provided the store
 * flag was true when the coroutine started.
 */
package app.chat

import androidx.compose.runtime.MutableState
import app.license.GameSession
import app.ui.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PeriodicTickCoroutine(
    private val session: ApiClient,
    private val owner: GameSession,
    private val state: ChannelStore,
    private val store: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!store.value) {
            return
        }
        while (scope.isActive) {
            // The delay comes first, so the first poll happens one second after start.
            delay(1000L)
            ChatRepository.pollChannel(session, owner, state)
        }
    }
}
