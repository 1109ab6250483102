package app.chat

import app.license.GameSession
import app.ui.ApiClient
import kotlinx.coroutines.CoroutineScope

class HistoryRequest(private val client: ApiClient, private val session: GameSession, private val store: ChannelStore, continuation: L1.d<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Asks for the messages before the oldest loaded one of the open channel.
        val entry = store.currentEntry() ?: return
        ChatRepository.pullHistory(client, session, store, entry, true)
    }
}
