package app.battle;

import app.bootstrap.AppComponents;
import app.license.GameCharacter;
import app.license.GameSession;
import app.resources.LanguageRegistry;
import app.roster.AccountState;
import app.roster.AccountStore;
import app.roster.AccountSyncManager;
import app.roster.AutoMode;
import app.roster.ConnectActions;
import app.roster.ItemActionsScreen;
import app.roster.MailCharacterSync;
import app.roster.RosterChar;
import app.roster.RosterFilters;
import app.roster.RosterOrderState;
import app.roster.RosterParser;
import app.roster.RosterPool;
import app.roster.RosterScreenContent;
import app.roster.RosterTask;
import app.roster.RosterView;
import app.roster.ScriptKind;
import app.roster.SessionScreenKt;
import app.roster.SessionSettings;
import app.ui.MainViewModel;
import app.update.LicenseRepository;
import app.widgets.Widgets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.MutableState;

/**
 * The roster sections of the signed-in shell (the panel state, the character list, its filters, the
 * character picker and the card menus), which BattleUtils shows (BattleUtils extends this class).
 */
public class RosterSections {

    /**
     * The roster as the screens show it: every character of the accounts, the ones shown and run
     * (within the plan's limit), the servers among them, the ones the filters let through in the
     * chosen order (split into listed and tucked), and the selected one.
     */
    public static RosterView buildPanelState(MainViewModel model, Composer composer) {
        composer.startReplaceGroup(-1270343510);
        List<GameCharacter> characters = (List<GameCharacter>) ComposerUtils.y(LicenseRepository.characters, composer).getValue();
        RosterFilters filters = AccountState.getSettings();
        RosterOrderState order = AccountState.currentUser();
        Map<String, GameSession> sessions = model.getStatusByPlayer();
        String selectedKey = model.getSelectedPlayerId();
        boolean loaded = !model.isBusy();
        // the android user as the roster's edits last published it (mail list, marks)
        Object user = ComposerUtils.y(AccountSyncManager.accountState, composer).getValue();
        // The roster is read from the accounts' files again only when one of its inputs changed.
        boolean changed = composer.changed(characters) | composer.changed(filters) | composer.changed(order) | composer.changed(sessions) | composer.changed(selectedKey) | composer.changed(loaded) | composer.changed(user);
        Object value = composer.rememberedValue();
        if (changed || value == ComposerEmpty.value) {
            value = panelState(model, characters, filters, order, selectedKey, loaded);
            composer.updateRememberedValue(value);
        }
        // The selection follows the roster (SelectCharacterContinuation): the character saved in kg_ui once it is
        // loaded, the first one when the selected one is not in it.
        RosterView view = (RosterView) value;
        android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
        G.d.launchedEffect(view, (Function2<Object, Object, Object>) (scope, continuation) -> new app.roster.SelectCharacterContinuation(model, view, context, (kotlin.coroutines.Continuation) continuation).invoke(scope, continuation), composer);
        composer.end(false);
        return view;
    }

    private static RosterView panelState(MainViewModel model, List<GameCharacter> characters, RosterFilters filters, RosterOrderState order, String selectedKey, boolean loaded) {
        AppComponents core = model.container;
        List<RosterChar> all = AccountSyncManager.buildCharacterList(core);
        List<RosterChar> pool = AccountSyncManager.INSTANCE.computeCharacterList(core, characters);
        TreeSet<Integer> serverIds = new TreeSet<>();
        for (RosterChar character : pool) {
            if (character.serverId > 0) {
                serverIds.add(character.serverId);
            }
        }
        String search = filters.search == null ? "" : filters.search.trim().toLowerCase(Locale.ROOT);
        List<RosterChar> matching = new ArrayList<>();
        for (RosterChar character : pool) {
            if (filters.pool == RosterPool.HIDDEN ? !character.hidden : character.hidden) {
                continue;
            }
            if (filters.pool == RosterPool.ONLINE && !MailCharacterSync.isLoggedIn(model, character.source.accountKey())) {
                continue;
            }
            if (filters.favoritesOnly && !character.favorite) {
                continue;
            }
            if (filters.role == ScriptKind.MAIN && !character.isMain || filters.role == ScriptKind.BOT && character.isMain) {
                continue;
            }
            if (filters.server != null && filters.server.intValue() != character.serverId) {
                continue;
            }
            if (search.length() > 0 && !character.name.toLowerCase(Locale.ROOT).contains(search)
                    && !character.source.email.toLowerCase(Locale.ROOT).contains(search)) {
                continue;
            }
            matching.add(character);
        }
        List<RosterChar> visible = RosterParser.sortCharacters(matching, filters.sort != null ? filters.sort : AutoMode.MANUAL, order);
        List<RosterChar> shown = new ArrayList<>();
        List<RosterChar> tucked = new ArrayList<>();
        for (RosterChar character : visible) {
            (character.listHidden ? tucked : shown).add(character);
        }
        RosterChar selected = null;
        for (RosterChar character : all) {
            if (character.source.getKey().equals(selectedKey)) {
                selected = character;
                break;
            }
        }
        return new RosterView(loaded, all, pool, new ArrayList<>(serverIds), visible, selected, shown, tucked);
    }

    /** The bot's part above the session card: the model's status line and its detail. */
    public static void drawBotSection(MainViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(-1955414233);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.farm.LicenseSections.statusLines(model, composer);
        }
        composer.endRestartGroup();
    }

    /**
     * The character picker: the accounts screen (RosterScreenContent in the screen theme: the accounts, the
     * filters, each character's card, the footer) in a dialog; its close and a pick run onDismiss.
     */
    public static void showCharacterPicker(MainViewModel model, RosterView panelState, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1179268350);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            G.g0_2 inProgress = (G.g0_2) G.d.y(AccountSyncManager.inProgressView, composer);
            Map<String, String> errors = (Map<String, String>) G.d.y(AccountSyncManager.errorView, composer).getValue();
            int online = 0;
            for (Object element : panelState.all) {
                if (MailCharacterSync.isLoggedIn(model, ((RosterChar) element).source.accountKey())) {
                    online++;
                }
            }
            Widgets.dialog(null, onDismiss, 0L, null, true, new RosterScreenContent(panelState, model, inProgress, errors, true, (U1.a_2) onDismiss, online, 1), composer, 0, 0);
        }
        composer.endRestartGroup();
    }

    /**
     * The card's menu button; opened, it lists the character's actions (connect or disconnect, favourite,
     * move, hide, reset) over the roster's lists.
     */
    public static void drawCharacterActions(MainViewModel model, RosterChar character, Composer composer, int changed) {
        composer.startRestartGroup(1618931260);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RosterView panelState = buildPanelState(model, composer);
            // the menu is open while its account is the one the roster works on (AccountState's email); its
            // actions clear it
            String key = character.source.accountKey();
            boolean open = key.equals(AccountState.emailState.getValue());
            Widgets.actionButton("\u22ee", open ? new app.roster.ActionTask(16) : new app.roster.SelectionTask(character, 0), null, null, true, null, composer, 0, 60);
            if (open) {
                boolean connecting = model.getPendingJobs().contains("connect:" + key);
                boolean online = MailCharacterSync.isLoggedIn(model, key);
                Widgets.panel(null, null, null, new ItemActionsScreen(character, connecting, online, model, panelState.shown, panelState.all), composer, 0, 0);
            }
        }
        composer.endRestartGroup();
    }

    /**
     * The character's session settings: connect it on start, return its session after the game took it
     * over, and after how many minutes; each change is written to the character's files.
     */
    public static void drawCharacterSettings(MainViewModel model, RosterChar character, Composer composer, int changed) {
        composer.startRestartGroup(-1023911877);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppComponents core = model.container;
            GameCharacter source = character.source;
            MutableState autoConnect = saved(composer, -1023906411, "1".equals(core.charCache.getExtra(source.email, source.playerId, "auto_connect").trim()));
            MutableState sessionReturn = saved(composer, -1023905387, SessionSettings.readSessionReturn(core.charCache, source.email, source.playerId));
            MutableState returnMinutes = saved(composer, -1023904363, SessionSettings.parseReturnMinutes(core.charCache.getExtra(source.email, source.playerId, "session_return_min")));
            Function1<Object, Unit> onAutoConnect = checked -> {
                autoConnect.setValue(checked);
                new ConnectActions(core, character, (Boolean) checked, 0).invoke();
                return Unit.INSTANCE;
            };
            Widgets.switchRow(LanguageRegistry.translate("Подключать при запуске"), (Boolean) autoConnect.getValue(), onAutoConnect, null, true, composer, 0, 16);
            Function1<Object, Unit> onReturn = checked -> {
                sessionReturn.setValue(checked);
                new ConnectActions(core, character, (Boolean) checked, 1).invoke();
                return Unit.INSTANCE;
            };
            Widgets.switchRow(LanguageRegistry.translate("Возвращать сеанс"), (Boolean) sessionReturn.getValue(), onReturn, null, true, composer, 0, 16);
            if ((Boolean) sessionReturn.getValue()) {
                for (Integer minutes : SessionSettings.minuteOptions) {
                    Function0<Unit> select = () -> {
                        returnMinutes.setValue(minutes);
                        AccountSyncManager.enqueue(new RosterTask(core, character, minutes, 1));
                        return Unit.INSTANCE;
                    };
                    Widgets.chip(LanguageRegistry.format("{0} мин", minutes), minutes.equals(returnMinutes.getValue()), select, null, true, null, null, composer, 0, 104);
                }
            }
        }
        composer.endRestartGroup();
    }

    /** The roster filters: search, which characters, favourites only, role, server and order; each change is applied at once. */
    public static void SettingsScreen(MainViewModel model, RosterView panelState, Composer composer, int changed) {
        composer.startRestartGroup(1203376120);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RosterFilters filters = AccountState.getSettings();
            AppComponents core = model.container;
            Function1<Object, Unit> onSearch = text -> {
                AccountState.applySettings(core, new RosterFilters((String) text, filters.pool, filters.favoritesOnly, filters.role, filters.server, filters.sort));
                return Unit.INSTANCE;
            };
            Widgets.renderTextField(filters.search == null ? "" : filters.search, onSearch, null, LanguageRegistry.translate("Поиск"), 0, false, false, false, 0.0f, false, false, composer, 0, 0, 0);
            for (RosterPool pool : RosterPool.values()) {
                Function0<Unit> select = () -> {
                    AccountState.applySettings(core, new RosterFilters(filters.search, pool, filters.favoritesOnly, filters.role, filters.server, filters.sort));
                    return Unit.INSTANCE;
                };
                Widgets.chip(LanguageRegistry.translate(pool.value), pool == filters.pool, select, null, true, null, null, composer, 0, 104);
            }
            Function1<Object, Unit> onFavorites = checked -> {
                AccountState.applySettings(core, new RosterFilters(filters.search, filters.pool, (Boolean) checked, filters.role, filters.server, filters.sort));
                return Unit.INSTANCE;
            };
            Widgets.checkboxRow(LanguageRegistry.translate("Только избранные"), filters.favoritesOnly, onFavorites, null, true, composer, 0, 16);
            for (ScriptKind role : ScriptKind.values()) {
                Function0<Unit> select = () -> {
                    AccountState.applySettings(core, new RosterFilters(filters.search, filters.pool, filters.favoritesOnly, role, filters.server, filters.sort));
                    return Unit.INSTANCE;
                };
                Widgets.chip(role.label, role == filters.role, select, null, true, null, null, composer, 0, 104);
            }
            // All servers, then each server of the roster.
            Function0<Unit> anyServer = () -> {
                AccountState.applySettings(core, new RosterFilters(filters.search, filters.pool, filters.favoritesOnly, filters.role, null, filters.sort));
                return Unit.INSTANCE;
            };
            Widgets.chip(LanguageRegistry.translate("Все"), filters.server == null, anyServer, null, true, null, null, composer, 0, 104);
            for (Object element : panelState.servers) {
                Integer server = (Integer) element;
                Function0<Unit> select = () -> {
                    AccountState.applySettings(core, new RosterFilters(filters.search, filters.pool, filters.favoritesOnly, filters.role, server, filters.sort));
                    return Unit.INSTANCE;
                };
                Widgets.chip(String.valueOf(server), server.equals(filters.server), select, null, true, null, null, composer, 0, 104);
            }
            for (AutoMode sort : AutoMode.values()) {
                Function0<Unit> select = () -> {
                    AccountState.applySettings(core, new RosterFilters(filters.search, filters.pool, filters.favoritesOnly, filters.role, filters.server, sort));
                    return Unit.INSTANCE;
                };
                Widgets.chip(sort.key, sort == filters.sort, select, null, true, null, null, composer, 0, 104);
            }
        }
        composer.endRestartGroup();
    }

    /** Puts the roster filters and order saved for the accounts into the shared state, once per model. */
    public static void SettingsEffects(MainViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(-1556622786);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean fresh = composer.changed(model);
            Object value = composer.rememberedValue();
            if (fresh || value == ComposerEmpty.value) {
                AccountStore store = AccountSyncManager.INSTANCE.getStorage(model.container);
                AccountState.settingsState.setValue(store.getRosterFilter());
                AccountState.orderState.setValue(store.getRosterOrder());
                value = model;
                composer.updateRememberedValue(value);
            }
        }
        composer.endRestartGroup();
    }

    /**
     * The roster list: a card for each listed character (columns per row on a wide screen), then the
     * tucked ones behind their toggle.
     */
    public static void SessionsContent(MainViewModel model, RosterView panelState, int columns, Composer composer, int changed) {
        composer.startRestartGroup(-606521553);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            for (Object element : panelState.shown) {
                RosterChar character = (RosterChar) element;
                composer.startMovableGroup(-606515238, character.source.getKey());
                SessionScreenKt.CharacterCard(model, character, (G.r_2) composer, 8);
                composer.end(false);
            }
            if (!panelState.tucked.isEmpty()) {
                boolean listed = (Boolean) AccountState.signedOutState.getValue();
                Function0<Unit> toggle = () -> {
                    AccountState.signedOutState.setValue(!listed);
                    return Unit.INSTANCE;
                };
                Widgets.chip(LanguageRegistry.format("Убранные из списка ({0})", panelState.tucked.size()), listed, toggle, null, true, null, null, composer, 0, 104);
                if (listed) {
                    for (Object element : panelState.tucked) {
                        RosterChar character = (RosterChar) element;
                        composer.startMovableGroup(-606506113, character.source.getKey());
                        SessionScreenKt.CharacterCard(model, character, (G.r_2) composer, 8);
                        composer.end(false);
                    }
                }
            }
        }
        composer.endRestartGroup();
    }

    /**
     * The KvK screen's tabs (TabList's order), the shown one (KvkController.mode) selected; a tap hands the tab to
     * onSelect. The map, war, alarm and garrison tabs need the event on (KvkController.setAvailable moves off them).
     */
    public static void KvkScreen(MainViewModel model, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-2041417541);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object current = app.kvk2.KvkController.mode$delegate.getValue();
            for (Object item : app.kvk2.TabList.tabs) {
                app.kvk2.KvkTab tab = (app.kvk2.KvkTab) item;
                Function0<Unit> select = () -> {
                    onSelect.invoke(tab);
                    return Unit.INSTANCE;
                };
                Widgets.chip(kvkTabTitle(tab), tab == current, select, null, app.kvk2.KvkComposables2.tabAvailable(tab), null, null, composer, 0, 104);
            }
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.ui.ActionInvoker(model, onSelect, changed, 14);
        }
    }

    /** The title of a KvK tab. */
    public static String kvkTabTitle(app.kvk2.KvkTab tab) {
        switch (tab) {
            case INFO:
                return LanguageRegistry.translate("Обзор");
            case QUESTS:
                return LanguageRegistry.translate("Задания");
            case MAP:
                return LanguageRegistry.translate("Карта");
            case HISTORY:
                return LanguageRegistry.translate("История");
            case WAR:
                return LanguageRegistry.translate("Бой");
            case TECH:
                return LanguageRegistry.translate("Технологии");
            case ALERTS:
                return LanguageRegistry.translate("Тревоги");
            default:
                return LanguageRegistry.translate("Гарнизоны");
        }
    }

    /** The model's message as a hint card while there is one; closing it clears the message. */
    public static void HintCard(MainViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(1450268437);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String message = model.getStatusMessage();
            if (message.trim().length() > 0) {
                Function2<Object, Object, Object> content = (c, ch) -> {
                    Function0<Unit> close = () -> {
                        model.showMessage("");
                        return Unit.INSTANCE;
                    };
                    Widgets.actionButton(LanguageRegistry.translate("Закрыть"), close, null, null, true, null, c, 0, 60);
                    return Unit.INSTANCE;
                };
                Widgets.panel(message, null, null, content, composer, 0, 0);
            }
        }
        composer.endRestartGroup();
    }

    // A state kept in its own group across recompositions, holding initial at first.
    private static MutableState saved(Composer composer, int key, Object initial) {
        composer.startReplaceGroup(key);
        Object value = composer.rememberedValue();
        if (value == ComposerEmpty.value) {
            value = ComposerUtils.mutableStateOf(initial);
            composer.updateRememberedValue(value);
        }
        composer.end(false);
        return (MutableState) value;
    }
}
