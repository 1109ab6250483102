/*
 * Switches the ChannelStore to the channel with the most unread messages, setting its type and
 * peer or event id, clearing the draft and loading its messages.
 */
package app.chat

import app.license.GameSession
import app.ui.ApiClient
import kotlinx.coroutines.CoroutineScope

class SelectMaxEntryCoroutine(
    private val state: ApiClient,
    private val owner: GameSession,
    private val session: ChannelStore
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Picks the first entry with the highest unread count.
        val value = session.entries.values.filterIsInstance<ChannelEntry>().filter { entry -> entry.unread > 0 }.maxByOrNull { entry -> entry.unread }
        // Nothing changes when no entry is unread or its kind maps to an empty type.
        if (value != null) {
            val type = ChannelTypes.typeOf(value.kind)
            if (type.length != 0) {
                if (type == "private") {
                    session.peerId.value = value.peerId
                } else if (type == "event") {
                    session.eventId.value = value.kind
                }
                // For types other than private and event, the earlier peer and event ids are left
                // as they were.
                session.type.value = type
                session.draft.value = ""
                ChatRepository.loadMessages(state, owner, session)
            }
        }
    }
}
