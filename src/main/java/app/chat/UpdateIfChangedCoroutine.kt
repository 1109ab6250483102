/*
 * Switches the ChannelStore to the given event channel and reloads its messages, skipping both
 * when that event is already current.
 */
package app.chat

import app.license.GameSession
import app.ui.ApiClient
import kotlinx.coroutines.CoroutineScope

class UpdateIfChangedCoroutine(
    private val owner: ApiClient,
    private val state: GameSession,
    private val value: ChannelStore,
    private val session: ChannelEventChannel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Comparing first avoids a redundant reload when the same event is chosen again.
        if (value.currentEventId() != session.id) {
            value.eventId.value = session.id
            ChatRepository.loadMessages(owner, state, value)
        }
    }
}
