/*
 * Click action for the chat screen that starts chat network work. For classId 0 to 5 and for the
 * default, it launches one request coroutine in the captured AppScope, built from the view model,
 * the game session and the channel store. classId 6 is the send action: it reads the store's
 * current channel, and when there is none it writes a translated notice to the store's note state
 * instead of launching anything. invoke returns Unit right after launching.
 */
package app.chat;

import app.coroutines.Delay;
import app.functional.Function0;
import app.license.GameSession;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.util.heap.AppScope;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ChatLaunchAction implements U1.a_2 {
    /**
     * Branch selector for invoke: 0 PrivateRequest, 1 UnionRequest, 2 EventRequest, 3
     * HistoryRequest, 4 DateRequest, 5 Request, 6 send, and any other value PeerRequest.
     */
    public final int classId;
    public final ChannelStore $store;
    public final GameSession $toPid;
    public final MainViewModel $webClient;
    public final AppScope mainScope;

    public ChatLaunchAction(int classId, GameSession gameSession, MainViewModel apiClient, ChannelStore channelStore, AppScope appScope) {
        this.classId = classId;
        this.mainScope = appScope;
        this.$webClient = apiClient;
        this.$toPid = gameSession;
        this.$store = channelStore;
    }

    /**
     * The four-argument form always builds the send action, classId 6.
     */
    public ChatLaunchAction(ChannelStore channelStore, AppScope appScope, MainViewModel apiClient, GameSession gameSession) {
        this.classId = 6;
        this.$store = channelStore;
        this.mainScope = appScope;
        this.$webClient = apiClient;
        this.$toPid = gameSession;
    }

    @Override // app.functional.Function0
    public final Object invoke() {
        MainViewModel apiClient = this.$webClient;
        ChannelStore store = this.$store;
        GameSession gameSession = this.$toPid;
        Unit unit = Unit.INSTANCE;
        AppScope scope = this.mainScope;
        switch (this.classId) {
            case 0:
                Delay.launch(scope, null, null, new PrivateRequest(apiClient, gameSession, store, null), 3);
                return unit;
            case 1:
                Delay.launch(scope, null, null, new UnionRequest(apiClient, gameSession, store, null), 3);
                return unit;
            case 2:
                Delay.launch(scope, null, null, new EventRequest(apiClient, gameSession, store, null), 3);
                return unit;
            case 3:
                Delay.launch(scope, null, null, new HistoryRequest(apiClient, gameSession, store, null), 3);
                return unit;
            case 4:
                Delay.launch(scope, null, null, new DateRequest(apiClient, gameSession, store, null), 3);
                return unit;
            case 5:
                Delay.launch(scope, null, null, new Request(apiClient, gameSession, store, null), 3);
                return unit;
            case 6: {
                ChannelStore channelStore = this.$store;
                // currentEntry decides the path. A null entry means nothing is launched and only
                // the note changes.
                ChannelEntry channel = channelStore.currentEntry();
                if (channel == null) {
                    String message;
                    // The store's kind picks which of two fixed message strings is used: one for
                    // the "private" kind and another for every other kind, including null.
                    if (Intrinsics.areEqual(channelStore.getKind(), "private")) {
                        List languages = LanguageRegistry.languages;
                        message = "\u0441\u043d\u0430\u0447\u0430\u043b\u0430 \u0432\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0441\u043e\u0431\u0435\u0441\u0435\u0434\u043d\u0438\u043a\u0430";
                    } else {
                        List languages = LanguageRegistry.languages;
                        message = "\u043d\u0435\u0442 \u0430\u043a\u0442\u0438\u0432\u043d\u043e\u0433\u043e \u043a\u0430\u043d\u0430\u043b\u0430";
                    }
                    // The chosen string goes through LanguageRegistry.translate, and the result
                    // replaces note's value. A repeated press overwrites the note rather than
                    // adding to it.
                    String translated = LanguageRegistry.translate(message);
                    channelStore.note.setValue(translated);
                } else {
                    GameSession session = this.$toPid;
                    MainViewModel client = this.$webClient;
                    // The entry read at click time is passed to SendMessageRequest together with
                    // the view model, the session and the store.
                    Delay.launch(scope, null, null, new SendMessageRequest(client, session, channelStore, channel, null), 3);
                }
                return unit;
            }
            default:
                Delay.launch(scope, null, null, new PeerRequest(apiClient, gameSession, store, null), 3);
                return unit;
        }
    }
}
