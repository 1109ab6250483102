package app.chat

import app.license.GameSession
import app.ui.ApiClient
import kotlinx.coroutines.CoroutineScope

class ApplyFlagCoroutine(
    private val session: ApiClient,
    private val owner: GameSession,
    private val state: ChannelStore,
    private val value: ChannelEntry
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Fetches this entry's messages as a foreground poll (full = true).
        ChatRepository.fetchMessages(session, owner, state, value, true)
    }
}
