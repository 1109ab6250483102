package app.chat

import app.license.GameSession
import app.ui.ApiClient

class Request(private val client: ApiClient, private val session: GameSession, private val store: ChannelStore) {
    suspend fun run() {
        // Re-runs channel selection and leaves the mode unchanged.
        ChatRepository.selectChannel(client, session, store)
    }
}
