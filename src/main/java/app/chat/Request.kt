/*
 * Coroutine body that reloads the store's currently selected channel through
 * ChatRepository.selectChannel, ignoring its scope argument.
 */
package app.chat

import app.license.GameSession
import app.ui.ApiClient
import kotlinx.coroutines.CoroutineScope

class Request(private val client: ApiClient, private val session: GameSession, private val store: ChannelStore, continuation: L1.d<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ChatRepository.selectChannel(client, session, store)
    }
}
