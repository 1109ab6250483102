/*
 * Coroutine body that switches the chat in the given store to the "private" mode through
 * ChatRepository.setMode, ignoring its scope argument.
 */
package app.chat

import app.license.GameSession
import app.ui.ApiClient
import kotlinx.coroutines.CoroutineScope

class PrivateRequest(private val client: ApiClient, private val session: GameSession, private val store: ChannelStore, continuation: L1.d<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ChatRepository.setMode(client, session, store, "private")
    }
}
