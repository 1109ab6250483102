package app.chat

import app.license.GameSession
import app.ui.ApiClient
import kotlinx.coroutines.CoroutineScope

class PeerRequest(private val client: ApiClient, private val session: GameSession, private val store: ChannelStore, continuation: L1.d<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reloads the event channels and the private peers of the session.
        ChatRepository.fetchChannels(client, session, store)
    }
}
