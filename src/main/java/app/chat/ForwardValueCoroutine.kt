/*
 * Sends the ChannelStore's current draft through ChatRepository.sendMessage, reading the draft
 * when the coroutine runs rather than when it is built.
 */
package app.chat

import app.license.GameSession
import app.ui.ApiClient
import kotlinx.coroutines.CoroutineScope

class ForwardValueCoroutine(
    private val session: ApiClient,
    private val state: GameSession,
    private val owner: ChannelStore
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ChatRepository.sendMessage(session, state, owner, owner.draft.value as String)
    }
}
