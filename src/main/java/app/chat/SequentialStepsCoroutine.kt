package app.chat

import app.license.GameSession
import app.ui.ApiClient
import kotlinx.coroutines.CoroutineScope

class SequentialStepsCoroutine(
    private val session: ApiClient,
    private val state: GameSession,
    private val owner: ChannelStore
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ChatRepository.fetchChannels(session, state, owner)
        // Messages load only after fetchChannels has returned, never at the same time.
        ChatRepository.loadMessages(session, state, owner)
    }
}
