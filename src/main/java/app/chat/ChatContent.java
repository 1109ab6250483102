package app.chat;

import app.license.GameSession;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.util.heap.AppScope;
import app.coroutines.Delay;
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
    private static final long mutedColor = 0xFF9E9E9EL;
    private static final long errorColor = 0xFFE57373L;

    private ChatContent() {
    }

    /**
     * The chat section: the chat as the first commit places it, in a KgDialog (TextScaleDialog kind 1: the
     * selected character's card over a box of the chat panel). Closing it shows the first tab again.
     */
    public static void ChatDialog(MainViewModel model, Object $composer, int $changed) {
        app.ui.TextScaleDialog dialog = new app.ui.TextScaleDialog(model, 480.0F);
        Function2<Object, Object, Object> content = (composer, changed) -> dialog.e(r.w_2.a_3, composer, 0);
        Function0<Unit> close = () -> {
            model.selectSection((app.ui.Section) app.ui.VisibleTabs.tabs.get(0));
            return Unit.INSTANCE;
        };
        Function2<Object, Object, Object> buttons = (composer, changed) -> {
            Widgets.actionButton(LanguageRegistry.translate("Закрыть"), close, null, null, true, null, composer, 0, 60);
            return Unit.INSTANCE;
        };
        app.kvk3.BatteryTips.Dialog(LanguageRegistry.translate("Чат"), close, 0L, buttons, false, content, $composer, 0, 0);
    }

    /**
     * The chat of the selected character's session: the channel chips, the events or private chats of the
     * open kind, the open channel's messages, the input line and the last error. While shown, the channel is
     * polled every second and every channel every 5 s (PeriodicTick/RefreshCoroutine), the channel list and
     * the open channel are loaded once, and a notification's link switches to its private chat
     * (ChatViews.showMessageRow).
     */
    public static void ChatPanel(MainViewModel model, Object $composer, int $changed) {
        runtime.Composer composer = (runtime.Composer) $composer;
        composer.startRestartGroup(1160426231);
        if (($changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GameSession session = model.getSelectedStatus();
            if (session == null || !session.connected || session.id.trim().isEmpty()) {
                Widgets.label(LanguageRegistry.translate("Сначала подключите персонажа."), mutedColor, null, composer, 0, 6);
                runtime.RecomposeScope gate = composer.endRestartGroup();
                if (gate != null) {
                    gate.block = new app.ui.ScreenLambda(model, $changed, 20);
                }
                return;
            }
            // One store per session, active while the panel is shown.
            composer.startReplaceGroup(1160431093);
            boolean reset = composer.changed(session.id);
            Object value = composer.rememberedValue();
            if (reset || value == runtime.ComposerEmpty.value) {
                value = new Object[]{new ChannelStore(), runtime.ComposerUtils.mutableStateOf(Boolean.TRUE)};
                composer.updateRememberedValue(value);
            }
            composer.endReplaceGroup();
            ChannelStore store = (ChannelStore) ((Object[]) value)[0];
            Object active = ((Object[]) value)[1];
            AppScope scope = new k2.c_2(G.d.D(composer).getCoroutineContext());
            ChatViews.showMessageRow(model, session, store, true, (G.r_2) composer, 0);
            Function2<Object, Object, Object> load = (s, continuation) -> {
                new ChatLaunchAction(7, session, model, store, scope).invoke();
                new ChatLaunchAction(5, session, model, store, scope).invoke();
                return Unit.INSTANCE;
            };
            G.d.f(composer, load, session.id);
            G.d.g(composer, new PeriodicTickCoroutine(model, session, store, (androidx.compose.runtime.MutableState) active), session.id, "tick");
            G.d.g(composer, new PeriodicRefreshCoroutine(model, session, store, (androidx.compose.runtime.MutableState) active), session.id, "refresh");

            ChannelList(store, composer, 0);
            String kind = store.getKind();
            if (kind.equals("event")) {
                EventChannels(0, composer, session, model, store, scope);
            } else if (kind.equals("private")) {
                PrivateChannels(0, composer, session, model, store, scope);
            }
            HistorySection(0, composer, session, model, store, scope);
            MessageInput(0, composer, session, model, store, scope);
            // The repository's info line (history asked for, sent) and its last error.
            String info = (String) store.draft.getValue();
            if (info.length() > 0) {
                Widgets.label(info, mutedColor, null, composer, 0, 6);
            }
            String error = (String) store.lastError.getValue();
            StatusText(0, composer, error.length() > 0 ? error : (String) store.note.getValue());
        }
        runtime.RecomposeScope end = composer.endRestartGroup();
        if (end != null) {
            end.block = new app.ui.ScreenLambda(model, $changed, 23);
        }
    }

    /**
     * The channel chips: server, union, world, the event channels and the private chats, each with the unread
     * count of its channel; a tap switches the kind, which the next poll loads.
     */
    public static void ChannelList(ChannelStore store, Object modifier, Object $composer, int $changed) {
        String kind = store.getKind();
        Function2<Object, Integer, Unit> content = (composer, changed) -> {
            String[] kinds = {"server", "union", "world", "event", "private"};
            String[] titles = {"Сервер", "Союз", "Мир", "События", "Личные"};
            int[] types = {1, 2, 4, store.getEventCount(), 3};
            for (int i = 0; i < kinds.length; i++) {
                String channelKind = kinds[i];
                ChannelEntry entry = store.findEntry(channelKind.equals("private") ? store.getPeerId() : 0L, types[i]);
                ChatListItem(LanguageRegistry.translate(titles[i]), entry != null ? entry.unread : 0, i, channelKind.equals(kind), () -> {
                    store.kind.setValue(channelKind);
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
                    store.kind.setValue("event");
                    Delay.launch(scope, null, null, new UpdateIfChangedCoroutine(client, session, store, event), 3);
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

    /**
     * The input line: the text being written (the store's status, which a sent message clears) and the send
     * button (ChatLaunchAction 6 sends it); both wait while a send is in flight (muted).
     */
    public static void MessageInput(int $changed, Object $composer, GameSession session, MainViewModel client, ChannelStore store, AppScope scope) {
        Function1<String, Unit> onChange = text -> {
            store.status.setValue(text);
            return Unit.INSTANCE;
        };
        boolean sending = store.muted.getValue();
        Widgets.renderTextField((String) store.status.getValue(), onChange, null, LanguageRegistry.translate("Сообщение"), 0, false, false,
                sending, 14.0F, false, false, $composer, 0, 0, 0);
        Widgets.actionButton(LanguageRegistry.translate("Отправить"), new ChatLaunchAction(store, scope, client, session), null, null,
                !sending, null, $composer, 0, 0);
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
                    store.kind.setValue("private");
                    Delay.launch(scope, null, null, new ExploreSync(client, session, store, peer), 3);
                    return Unit.INSTANCE;
                }, composer, 0);
            }
            return Unit.INSTANCE;
        };
        Widgets.panel(LanguageRegistry.translate("Личные"), null, null, content, $composer, 0, 0);
    }

    /**
     * The open channel's messages as the store dated them (ChatRow: a date header where the day changes), each
     * drawn by the list's item content (ListItemContent 0), with the button that loads earlier ones.
     */
    public static void HistorySection(int $changed, Object $composer, GameSession session, MainViewModel client, ChannelStore store, AppScope scope) {
        ChannelEntry entry = store.currentEntry();
        List<ChatRow> rows = store.unions.getValue();
        Function2<Object, Integer, Unit> content = (composer, changed) -> {
            if (entry == null) {
                Widgets.label(LanguageRegistry.translate("нет активного канала"), mutedColor, null, composer, 0, 0);
            }
            ListItemContent item = new ListItemContent(rows, store, 0);
            for (int i = 0; i < rows.size(); i++) {
                item.invoke(null, i, composer, 0);
            }
            Widgets.actionButton(LanguageRegistry.translate("Загрузить ещё"), new ChatLaunchAction(3, session, client, store, scope), null,
                    null, entry != null && !store.hidden.getValue(), null, composer, 0, 0);
            return Unit.INSTANCE;
        };
        Widgets.panel(null, null, null, content, $composer, 0, 0);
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
