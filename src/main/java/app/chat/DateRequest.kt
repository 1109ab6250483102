package app.chat

import app.license.GameSession
import app.ui.ApiClient
import kotlinx.coroutines.CoroutineScope

class DateRequest(private val client: ApiClient, private val session: GameSession, private val store: ChannelStore, continuation: L1.d<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Fetches the open channel's new messages now, as a foreground poll.
        ChatRepository.pollChannel(client, session, store)
    }
}
