/*
 * Coroutine body that points the chat store at the given peer and reloads the channel, skipping
 * the reload when that peer is already selected.
 */
package app.chat

import app.license.GameSession
import app.ui.ApiClient
import kotlinx.coroutines.CoroutineScope

class ExploreSync(
    private val client: ApiClient,
    private val session: GameSession,
    private val store: ChannelStore,
    private val target: ChatPeer
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Re-running with the same peer makes no channel request.
        if (store.getPeerId() != target.playerId) {
            store.peerId.value = target.playerId
            ChatRepository.selectChannel(client, session, store)
        }
    }
}
