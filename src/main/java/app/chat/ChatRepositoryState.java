package app.chat;

import app.license.GameSession;
import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The chat repository's suspend steps as the step continuations re-enter them; each hands on to ChatRepository.
 */
public final class ChatRepositoryState {
    public static final ChatRepositoryState INSTANCE = new ChatRepositoryState();

    /** Loads the channel and peer lists into the store. */
    public final Object fetchItems(MainViewModel api, GameSession session, ChannelStore store, Continuation<? super Unit> continuation) {
        return ChatRepository.INSTANCE.fetchChannels(api, session, store, continuation);
    }

    /** Polls each channel of the round one after another. */
    public final Object syncEach(MainViewModel api, GameSession session, ChannelStore store, Continuation<? super Unit> continuation) {
        return ChatRepository.INSTANCE.pollAllChannels(api, session, store, continuation);
    }

    /** Switches the store to the pending mode and loads its list. */
    public final Object loadList(MainViewModel api, GameSession session, ChannelStore store, String mode, Continuation<? super Unit> continuation) {
        return ChatRepository.INSTANCE.setMode(api, session, store, mode, continuation);
    }

    /** Polls the open channel. */
    public final Object poll(MainViewModel api, GameSession session, ChannelStore store, Continuation<? super Unit> continuation) {
        return ChatRepository.INSTANCE.pollChannel(api, session, store, continuation);
    }

    /** Selects the store's current channel and loads its messages. */
    public final Object loadSession(MainViewModel api, GameSession session, ChannelStore store, Continuation<? super Unit> continuation) {
        return ChatRepository.INSTANCE.selectChannel(api, session, store, continuation);
    }

    /** Fetches the entry's messages; full marks a foreground poll. */
    public final Object fetchResult(MainViewModel api, GameSession session, ChannelStore store, ChannelEntry entry, boolean full, Continuation<? super Unit> continuation) {
        return ChatRepository.INSTANCE.fetchMessages(api, session, store, entry, full, continuation);
    }

    /** Requests the entry's history, earlier ones when flag is set, under the store's hidden flag. */
    public final Object setFlag(MainViewModel api, GameSession session, ChannelStore store, ChannelEntry entry, boolean flag, Continuation<? super Unit> continuation) {
        return ChatRepository.INSTANCE.pullHistory(api, session, store, entry, flag, continuation);
    }
}
