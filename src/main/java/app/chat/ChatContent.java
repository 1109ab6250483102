package app.chat;

import app.license.GameSession;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.util.heap.AppScope;
import app.widgets.Widgets;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The chat screen's composables: the channel list (server, union, world, events, private chats), the
 * messages of the open channel, the input line and the status text. Sends and loads go through
 * ChatLaunchAction, which launches the request coroutines in the app scope.
 */
public final class ChatContent {
    /** The channel store of the chat panel opened from the main screen. */
    public static final ChannelStore panelStore = new ChannelStore();

    private static final long mutedColor = 0xFF9E9E9EL;
    private static final long errorColor = 0xFFE57373L;

    private ChatContent() {
    }

    /** The chat panel: the channel list, the open channel's messages and the status line. */
    public static void ChatPanel(MainViewModel model, Object $composer, int $changed) {
        ChannelStore store = panelStore;
        Function2<Object, Integer, Unit> content = (composer, changed) -> {
            ChannelList(store, composer, 0);
            ChannelEntry entry = store.currentEntry();
            if (entry == null) {
                Widgets.label(LanguageRegistry.translate("нет активного канала"), mutedColor, null, composer, 0, 0);
            } else {
                for (ChatMsg msg : new ArrayList<>(entry.messages)) {
                    PlayerRow(msg, 0, composer, 0);
                }
            }
            StatusText(0, composer, (String) store.status.getValue());
            return Unit.INSTANCE;
        };
        Widgets.panel(LanguageRegistry.translate("Чат"), store.subtitle, null, content, $composer, 0, 0);
    }

    /** The channel chips: server, union and world, then the event channels and the private chats. */
    public static void ChannelList(ChannelStore store, Object modifier, Object $composer, int $changed) {
        String kind = (String) store.kind.getValue();
        Function2<Object, Integer, Unit> content = (composer, changed) -> {
            String[] kinds = {"server", "union", "world"};
            String[] titles = {"Сервер", "Союз", "Мир"};
            for (int i = 0; i < kinds.length; i++) {
                String channelKind = kinds[i];
                int count = channelKind.equals("union") ? ((Number) store.unionCount.getValue()).intValue() : 0;
                ChatListItem(LanguageRegistry.translate(titles[i]), count, i, channelKind.equals(kind), () -> {
                    store.kind.setValue(channelKind);
                    return Unit.INSTANCE;
                }, composer, 0);
            }
            List<ChatEventChannel> events = store.events.getValue();
            int position = kinds.length;
            for (ChatEventChannel event : events) {
                boolean selected = kind.equals("event") && store.getEventCount() == event.type;
                ChatListItem(event.name, 0, position++, selected, () -> {
                    store.eventCount.setValue(event.type);
                    store.kind.setValue("event");
                    return Unit.INSTANCE;
                }, composer, 0);
            }
            for (Object item : (List) store.privateChats.getValue()) {
                ChatPeer peer = (ChatPeer) item;
                boolean selected = kind.equals("private") && store.getPeerId() == peer.playerId;
                ChatListItem(peer.getTitle(), 0, position++, selected, () -> {
                    store.peerId.setValue(peer.playerId);
                    store.kind.setValue("private");
                    return Unit.INSTANCE;
                }, composer, 0);
            }
            return Unit.INSTANCE;
        };
        Widgets.panel(null, null, modifier, content, $composer, 0, 0);
    }

    public static void ChannelList(ChannelStore store, Object $composer, int $changed) {
        ChannelList(store, null, $composer, $changed);
    }

    /** One channel chip: its label with the unread count when there is one. */
    public static void ChatListItem(String label, int count, int position, boolean selected, Function0 onClick, Object $composer, int $changed) {
        String text = count > 0 ? label + " (" + count + ")" : label;
        Widgets.chip(text, selected, onClick, null, true, null, null, $composer, 0, 0);
    }

    /** The status line under the chat; an empty text shows nothing. */
    public static void StatusText(int $changed, Object $composer, String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        Widgets.label(text, errorColor, null, $composer, 0, 0);
    }

    /** One message: the sender (and union tag), then the text; a mention is shown highlighted. */
    public static void PlayerRow(ChatMsg msg, int blink, Object $composer, int $changed) {
        String sender = msg.union == null || msg.union.isEmpty() ? msg.name : "[" + msg.union + "] " + msg.name;
        Widgets.label(sender + ": " + msg.text, msg.mentioned || blink != 0 ? 0xFFFFD54FL : 0xFFFFFFFFL, null, $composer, 0, 0);
    }

    /** The event channels: a chip for each, loaded by the event request. */
    public static void EventChannels(int $changed, Object $composer, GameSession session, MainViewModel client, ChannelStore store, AppScope scope) {
        Function2<Object, Integer, Unit> content = (composer, changed) -> {
            List<ChatEventChannel> events = store.events.getValue();
            if (events.isEmpty()) {
                Widgets.label(LanguageRegistry.translate("Пока ничего"), mutedColor, null, composer, 0, 0);
            }
            int position = 0;
            for (ChatEventChannel event : events) {
                ChatListItem(event.name, 0, position++, store.getEventCount() == event.type, () -> {
                    store.eventCount.setValue(event.type);
                    store.kind.setValue("event");
                    new ChatLaunchAction(2, session, client, store, scope).invoke();
                    return Unit.INSTANCE;
                }, composer, 0);
            }
            return Unit.INSTANCE;
        };
        Widgets.panel(LanguageRegistry.translate("События"), null, null, content, $composer, 0, 0);
    }

    /** The union channel: its member count and the button that opens it. */
    public static void TeamSection(int $changed, Object $composer, GameSession session, MainViewModel client, ChannelStore store, AppScope scope) {
        int count = ((Number) store.unionCount.getValue()).intValue();
        Function2<Object, Integer, Unit> content = (composer, changed) -> {
            Widgets.actionButton(LanguageRegistry.translate("Открыть"), (Function0<Unit>) () -> {
                store.kind.setValue("union");
                new ChatLaunchAction(1, session, client, store, scope).invoke();
                return Unit.INSTANCE;
            }, null, null, true, null, composer, 0, 0);
            return Unit.INSTANCE;
        };
        Widgets.panel(LanguageRegistry.translate("Союз"), count > 0 ? String.valueOf(count) : null, null, content, $composer, 0, 0);
    }

    /** The input line: the draft text and the send button (ChatLaunchAction 6 sends it). */
    public static void MessageInput(int $changed, Object $composer, GameSession session, MainViewModel client, ChannelStore store, AppScope scope) {
        Function1<String, Unit> onChange = text -> {
            store.draft.setValue(text);
            return Unit.INSTANCE;
        };
        Widgets.renderTextField((String) store.draft.getValue(), onChange, null, LanguageRegistry.translate("Сообщение"), 0, false, false,
                store.sending, 14.0F, false, false, $composer, 0, 0, 0);
        Widgets.actionButton(LanguageRegistry.translate("Отправить"), new ChatLaunchAction(store, scope, client, session), null, null,
                !store.sending, null, $composer, 0, 0);
    }

    /** The private chats: a chip for each peer; a tap opens the chat with that player. */
    public static void PrivateChannels(int $changed, Object $composer, GameSession session, MainViewModel client, ChannelStore store, AppScope scope) {
        Function2<Object, Integer, Unit> content = (composer, changed) -> {
            List peers = (List) store.privateChats.getValue();
            if (peers.isEmpty()) {
                Widgets.label(LanguageRegistry.translate("Пока ничего"), mutedColor, null, composer, 0, 0);
            }
            int position = 0;
            for (Object item : peers) {
                ChatPeer peer = (ChatPeer) item;
                ChatListItem(peer.getTitle(), 0, position++, store.getPeerId() == peer.playerId, () -> {
                    store.peerId.setValue(peer.playerId);
                    store.kind.setValue("private");
                    new ChatLaunchAction(0, session, client, store, scope).invoke();
                    return Unit.INSTANCE;
                }, composer, 0);
            }
            return Unit.INSTANCE;
        };
        Widgets.panel(LanguageRegistry.translate("Личные"), null, null, content, $composer, 0, 0);
    }

    /** The open channel's messages, with the button that loads earlier ones. */
    public static void HistorySection(int $changed, Object $composer, GameSession session, MainViewModel client, ChannelStore store, AppScope scope) {
        ChannelEntry entry = store.currentEntry();
        Function2<Object, Integer, Unit> content = (composer, changed) -> {
            if (entry != null) {
                for (ChatMsg msg : new ArrayList<>(entry.messages)) {
                    PlayerRow(msg, 0, composer, 0);
                }
            }
            Widgets.actionButton(LanguageRegistry.translate("Загрузить ещё"), new ChatLaunchAction(3, session, client, store, scope), null,
                    null, entry != null && !store.loading, null, composer, 0, 0);
            return Unit.INSTANCE;
        };
        Widgets.panel(store.title, null, null, content, $composer, 0, 0);
    }

    /** The date labels of the open channel's messages, refreshed by the date request. */
    public static void DateSummary(int $changed, Object $composer, GameSession session, MainViewModel client, ChannelStore store, AppScope scope) {
        List<ChatRow> rows = store.unions.getValue();
        for (ChatRow row : rows) {
            if (row.dateLabel != null && !row.dateLabel.isEmpty()) {
                Widgets.label(row.dateLabel, mutedColor, null, $composer, 0, 0);
            }
        }
    }
}
