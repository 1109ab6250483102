/*
 * Plain suspend wrapper that switches the chat store to the "server" mode through
 * ChatRepository.setMode.
 */
package app.chat

import app.license.GameSession
import app.ui.ApiClient

class ServerRequest(private val client: ApiClient, private val session: GameSession, private val store: ChannelStore) {
    suspend fun run() {
        ChatRepository.setMode(client, session, store, "server")
    }
}
