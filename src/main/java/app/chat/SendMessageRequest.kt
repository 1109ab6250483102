package app.chat

import app.license.GameSession
import app.ui.ApiClient
import kotlinx.coroutines.CoroutineScope

class SendMessageRequest(private val client: ApiClient, private val session: GameSession, private val store: ChannelStore, private val channel: ChannelEntry, continuation: L1.d<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Sends the text being written (the store's status, which a sent message clears) through the shared repository.
        ChatRepository.sendMessage(client, session, store, store.status.value as String)
    }
}
