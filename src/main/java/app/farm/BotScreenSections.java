package app.farm;

import app.chat.ChatContent;
import app.chat.ChatViews;
import app.dashboard.ActiveSheet;
import app.calc.CalculatorSections;
import app.dashboard.ConfirmSheet;
import app.dashboard.DownloadSheet;
import app.dashboard.ErrorSheet;
import app.dashboard.HelpSheet;
import app.dashboard.LicenseSheet;
import app.dashboard.ServerStatusSheet;
import app.dashboard.SettingsSheet;
import app.dashboard.ToolbarComposables;
import app.game.PageStateStore;
import app.groot.TimeWindowScreensKt;
import app.kvk2.KvkMarkStore;
import app.kvk2.KvkWarPanel;
import app.kvk2.ScriptRunner;
import app.kvk2.SettingsStore;
import app.kvk2.WarPlanner;
import app.license.Entitlements;
import app.license.GameCharacter;
import app.license.GameSession;
import app.license.PlayerStore;
import app.resources.LanguageRegistry;
import app.roster.AccountState;
import app.roster.PickAction;
import app.roster.TextItem;
import app.solvotix.ActionDispatcher;
import app.text.StringUtils;
import app.kvk.CharacterResetDialogKt;
import app.ui.CharacterInfo;
import app.ui.EsbStatus;
import app.ui.FarmerState;
import app.ui.MainViewModel;
import app.ui.ScreenLambda;
import app.ui.Section;
import app.ui.SessionStarterKt;
import app.ui.SessionStopperKt;
import app.ui.WarActionTask;
import app.update.UpdateCheck;
import app.update.UpdateManager;
import app.update.UpdateRejection;
import app.widgets.Widgets;
import java.io.File;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.MessageSink;
import runtime.MutableState;

/**
 * The signed-in shell's bot screens and their actions, which take the view model (BotScreens extends this
 * class).
 */
public class BotScreenSections {

    private static final long mutedColor = 0xFF9E9E9EL;
    private static final long errorColor = 0xFFE57373L;

    /**
     * The gate of the screens that need a connected character: true when the selected character's session is
     * connected; otherwise it shows what is missing and gives false, and the screen stops there.
     */
    public static boolean ConnectionPanel(MainViewModel model, Composer composer, int changed) {
        GameCharacter character = model.findSelectedPlayer();
        GameSession session = model.getSelectedStatus();
        if (character != null && session != null && session.connected && !StringUtils.isBlank(session.id)) {
            return true;
        }
        if (character != null && session != null && session.reconnecting) {
            Widgets.label(LanguageRegistry.format("{0}: переподключается…", character.displayLabel()), mutedColor, null, composer, 0, 6);
        } else {
            Widgets.label(LanguageRegistry.translate("Сначала подключите персонажа."), mutedColor, null, composer, 0, 6);
        }
        return false;
    }

    /** The session lines of a character: connected or not, the script it runs, and the script's error. */
    static void sessionLines(GameSession session, Object composer) {
        if (session == null) {
            Widgets.label(LanguageRegistry.translate("Сессия персонажа не найдена — подключите его заново."), mutedColor, null, composer, 0, 6);
            return;
        }
        String name = session.name.length() > 0 ? session.name : session.playerId;
        if (session.reconnecting) {
            Widgets.label(LanguageRegistry.format("{0}: переподключается…", name), mutedColor, null, composer, 0, 6);
        } else if (session.connected) {
            Widgets.label(LanguageRegistry.format("{0}: подключён", name), 0L, null, composer, 0, 6);
        } else {
            Widgets.label(LanguageRegistry.format("{0}: отключён", name), mutedColor, null, composer, 0, 6);
        }
        if (session.script.length() > 0) {
            Widgets.label(session.scriptRunning ? LanguageRegistry.format("Скрипт: {0}", session.script) : LanguageRegistry.format("Скрипт: {0} (остановлен)", session.script), 0L, null, composer, 0, 6);
        }
        if (session.scriptError.length() > 0) {
            Widgets.label(session.scriptError, errorColor, null, composer, 0, 6);
        }
    }

    /**
     * The selected character's bot: its session lines, what the bot does (the story lines) and the last
     * lines of its log.
     */
    public static void BotContent(MainViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(-1455320911);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GameCharacter character = model.findSelectedPlayer();
            if (character == null) {
                Widgets.label(LanguageRegistry.translate("Сначала подключите персонажа."), mutedColor, null, composer, 0, 6);
            } else {
                GameSession session = model.getSelectedStatus();
                Function2<Object, Object, Object> status = (c, ch) -> {
                    sessionLines(session, c);
                    return Unit.INSTANCE;
                };
                Widgets.panel(character.displayLabel(), null, null, status, composer, 0, 0);
                List<String> stories = model.getStoryLines();
                if (!stories.isEmpty()) {
                    Function2<Object, Object, Object> story = (c, ch) -> {
                        for (String line : stories) {
                            Widgets.label(line, 0L, null, c, 0, 6);
                        }
                        return Unit.INSTANCE;
                    };
                    Widgets.panel(LanguageRegistry.translate("Что делает бот"), null, null, story, composer, 0, 0);
                }
                List<String> logs = model.getLogs();
                if (!logs.isEmpty()) {
                    // The newest lines, as many as fit one screen.
                    List<String> tail = logs.subList(Math.max(0, logs.size() - 40), logs.size());
                    Function2<Object, Object, Object> log = (c, ch) -> {
                        for (String line : tail) {
                            Widgets.label(line, mutedColor, null, c, 0, 6);
                        }
                        return Unit.INSTANCE;
                    };
                    Widgets.panel(LanguageRegistry.translate("Лог"), null, null, log, composer, 0, 0);
                }
            }
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenLambda(model, changed, 9);
        }
    }

    /**
     * The bot screen: one chip per character (a tap selects it), then the selected character's bot.
     */
    public static void Content(MainViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(-1196842075);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GameCharacter selected = model.findSelectedPlayer();
            for (GameCharacter character : model.getPlayers()) {
                Function0<Unit> select = () -> {
                    model.selectPlayer(character);
                    return Unit.INSTANCE;
                };
                Widgets.chip(character.displayLabel(), selected != null && character.key.equals(selected.key), select, null, true, null, null, composer, 0, 104);
            }
            BotContent(model, composer, 0);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenLambda(model, changed, 25);
        }
    }

    /**
     * The sheet a drawer entry opened (ActiveSheet, set by ActionDispatcher 18–27) over the shell: the problem
     * report, the pairing code for a new computer or phone, the licence transfer, the friend or gift code, the
     * about text, the code word and the site calculator; Close (ActionDispatcher 0) closes it (the problem report
     * has its own). The help sheet has no content to show. Then the drawer's dialogs: the sign-in form of the auth request ("Добавить
     * аккаунт"), the character pick, the code word the licence asks for, and the update window while an
     * update is pending, else the last update check's line (and the update body while it offers a newer version),
     * and the ask to close the program.
     */
    public static void sheetHost(MainViewModel model, Composer composer) {
        Object sheet = ActiveSheet.sheet.getValue();
        U1.a_2 close = new app.dashboard.ActionDispatcher(0);
        composer.startReplaceGroup(sheet == null ? 0 : sheet.getClass().getName().hashCode());
        boolean shown = true;
        if (sheet == SettingsSheet.INSTANCE) {
            CharacterResetDialogKt.reportError(model, composer, 0);
            shown = false;
        } else if (sheet instanceof DownloadSheet) {
            CharacterResetDialogKt.bindingScreen(model, composer, 0);
        } else if (sheet == ErrorSheet.INSTANCE) {
            ShopComposables.CodeWordDialog(model, false, close, composer, 0);
            shown = false;
        } else if (sheet == ServerStatusSheet.INSTANCE) {
            CalculatorSections.render(model, (androidx.compose.runtime.ComposerImpl) composer, 0);
        } else if (sheet == ConfirmSheet.INSTANCE) {
            ShopComposables.LicenseRestoreDialog(model, null, close, composer, 0, 0);
            shown = false;
        } else if (sheet == HelpSheet.INSTANCE) {
            ShopComposables.PromoCodeDialog(model, false, composer, 0);
        } else if (sheet == LicenseSheet.INSTANCE) {
            // the build info (version, engine, licence, buyer code, HWID, account) is built when the panel opens
            Function2<Object, Object, Object> info = (scope, continuation) -> app.ui.BuildInfoTextCoroutineKt.buildInfoTextCoroutine(model, (Continuation) continuation);
            G.d.launchedEffect(sheet, info, composer);
            Widgets.panel(LanguageRegistry.translate("О программе"), null, null, ToolbarComposables.toolbarMenuLambda, composer, 0, 0);
            Widgets.label(model.getStoreAccountText().getValue(), 0L, null, composer, 0, 6);
        } else {
            shown = false;
        }
        if (shown) {
            Widgets.actionButton(LanguageRegistry.translate("Закрыть"), close, null, null, true, null, composer, 0, 60);
        }
        composer.endReplaceGroup();
        Object request = AccountState.authRequestState.getValue();
        if (request instanceof TextItem) {
            CharacterResetDialogKt.AuthForm(model, (TextItem) request, composer, 0);
        } else if (request instanceof app.roster.Delete) {
            CharacterResetDialogKt.DeleteCharacterDialog(model, ((app.roster.Delete) request).c, composer, 0);
        } else if (request instanceof app.roster.ButtonItem) {
            CharacterResetDialogKt.CharacterColorDialog(model, ((app.roster.ButtonItem) request).c, composer, 0);
        }
        // the roster's settings dialog: a reset or restore to confirm, or a message
        Object message = app.roster.RosterMessages.current.getValue();
        composer.startReplaceGroup(message == null ? 0 : message.getClass().getName().hashCode());
        if (message instanceof app.roster.ResetSettings) {
            CharacterResetDialogKt.ResetSettingsWithTimeDialog(model, ((app.roster.ResetSettings) message).config, null, composer, 0);
        } else if (message instanceof app.roster.RestoreSettings) {
            CharacterResetDialogKt.ResetSettingsWithTimeDialog(model, ((app.roster.RestoreSettings) message).config, ((app.roster.RestoreSettings) message).timestampMs, composer, 0);
        } else if (message != null) {
            CharacterResetDialogKt.SettingsMessageDialog((app.roster.SettingsAction) message, composer, 0);
        }
        composer.endReplaceGroup();
        Object pick = AccountState.pickActionState.getValue();
        if (pick instanceof PickAction) {
            CharacterResetDialogKt.emailList(model, (PickAction) pick, composer, 0);
        }
        if (model.getRecoveryNeeded()) {
            U1.a_2 saved = new U1.a_2() {
                @Override
                public Object a() {
                    model.setRecoveryNeeded(false);
                    return Unit.INSTANCE;
                }
            };
            ShopComposables.CodeWordDialog(model, true, saved, composer, 0);
        }
        UpdateRejection offer = UpdateManager.getPendingOffer();
        UpdateCheck check = UpdateManager.getStatus();
        if (offer != null) {
            BotScreens.renderUpdateBanner(offer, composer, 0);
        } else if (check != null) {
            // The last update check's stage without a pending update ("Проверить обновление"): its line.
            Widgets.label((String) check.messages.invoke(), 0L, null, composer, 0, 6);
        }
        // A newer version the last check offered (MainViewModel.checkUpdate): the update body with its offer.
        if (offer == null && model.getStatusFlag()) {
            BattlePass.WhatsNewForceDialog(model, composer, 0);
        }
        // The ask to close the program that «Выход» or the engine notification published (AskStateHolder):
        // Close the program as the update window's (EngineActionRunnable 5); Cancel clears it (ActionDispatcher 13).
        if (app.dashboard.AskStateHolder.askState.getValue() != null) {
            android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            U1.a_2 cancel = new app.dashboard.ActionDispatcher(13);
            Function2<Object, Object, Object> buttons = (c, ch) -> {
                Widgets.actionButton(LanguageRegistry.translate("Закрыть программу"), new app.update.EngineActionRunnable(context, 5), null, null, true, null, c, 0, 60);
                Widgets.actionButton(LanguageRegistry.translate("Отмена"), cancel, null, null, true, null, c, 0, 60);
                return Unit.INSTANCE;
            };
            Widgets.dialog(LanguageRegistry.translate("Выход"), cancel, 0L, buttons, false, null, composer, 0, 0);
        }
    }

    /**
     * The overlay the model shows over the shell (MainViewModel.overlay): the selected character's panel
     * (CharacterInfo), a route's screen (ScreenRoute) or the interface size (EsbStatus, the drawer's "Размер интерфейса"); Close (WarActionTask 0)
     * closes it.
     */
    public static void overlayHost(MainViewModel model, Composer composer) {
        GameCharacter selected = model.findSelectedPlayer();
        // keyed by the overlay, so one route's screen never reads the slots another left
        composer.startReplaceGroup(-1196838124 ^ java.util.Objects.hashCode(model.getOverlay()));
        if (model.getOverlay() == CharacterInfo.INSTANCE && selected != null) {
            TowerSections.ContentPanel(model, selected, composer, 0);
            Widgets.actionButton(LanguageRegistry.translate("Закрыть"), new WarActionTask(model, 0), null, null, true, null, composer, 0, 60);
        } else if (model.getOverlay() instanceof app.ui.ScreenRoute) {
            ((app.ui.ScreenRoute) model.getOverlay()).show(model, composer);
            Widgets.actionButton(LanguageRegistry.translate("Закрыть"), new WarActionTask(model, 0), null, null, true, null, composer, 0, 60);
        } else if (model.getOverlay() == EsbStatus.INSTANCE) {
            CharacterResetDialogKt.SizeSelector(model, composer, 0);
            Widgets.actionButton(LanguageRegistry.translate("Закрыть"), new WarActionTask(model, 0), null, null, true, null, composer, 0, 60);
        }
        composer.endReplaceGroup();
    }

    /**
     * The content of the section the model shows: the KvK screen for the expedition, the schedule for Groot, the
     * chat's dialog, the tasks (TaskGridScreen.ShopGrid) and the farmer screen for the farm. pages is the shell's
     * page store, which these sections do not read.
     */
    public static void SectionContent(MainViewModel model, FarmerState screen, PageStateStore pages, Composer composer, int changed) {
        composer.startRestartGroup(-1722049513);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A private message's notification (CurrentSelection) opens the chat on its character.
            ChatViews.showChatPanel(model, new U1.a_2() {
                @Override
                public Object a() {
                    model.selectSection(Section.CHAT);
                    return Unit.INSTANCE;
                }
            }, (G.r_2) composer, 0);
            Section section = model.getSection();
            composer.startReplaceGroup(section.ordinal());
            if (model.isFarmerMode() || section == Section.FARM) {
                app.farm2.FarmerScreen.Content(model, composer, 0);
            } else if (section == Section.EXPEDITION) {
                app.kvk2.KvkComposables2.renderKvkScreen(model, composer, 0);
            } else if (section == Section.GROOT) {
                TimeWindowScreensKt.ScheduleScreen(model, (G.r_2) composer, 0);
            } else if (section == Section.CHAT) {
                ChatContent.ChatDialog(model, composer, 0);
            } else if (section == Section.TASKS) {
                app.tasks2.TaskGridScreen.ShopGrid(model, composer, 0);
            } else {
                Content(model, composer, 0);
            }
            composer.endReplaceGroup();
        }
        composer.endRestartGroup();
    }

    /**
     * The KvK territory war of the selected character: the war panel (KvkWarPanel: the marks of its server's
     * map, the war settings, the players in the fight, Start and Stop) and the confirm of Start, which the
     * panel asks for through its flag unless the sound setting skips it (see WarKingAction).
     */
    public static void TerritoryWarContent(MainViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(1407592139);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (ConnectionPanel(model, composer, 0)) {
            GameCharacter character = model.findSelectedPlayer();
            Integer server = kotlin.text.StringsKt.toIntOrNull(character.serverId);
            int serverId = server != null ? server : 0;
            File dir = model.container.charCache.getStorageDir();
            // Read so that a change of the marks recomposes the counts.
            KvkMarkStore.revision.f();
            int cells = KvkMarkStore.loadZones(dir, serverId).size();
            int buildings = KvkMarkStore.loadSites(dir, serverId).size();
            // The confirm dialog's flag lives as long as the screen.
            composer.startReplaceGroup(1407597410);
            Object value = composer.rememberedValue();
            if (value == ComposerEmpty.value) {
                value = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(value);
            }
            composer.endReplaceGroup();
            MutableState confirm = (MutableState) value;
            KvkWarPanel panel = new KvkWarPanel(cells, serverId, buildings, model, (G.g0_2) confirm);
            Function2<Object, Object, Object> content = (c, ch) -> panel.e(r.w_2.a_3, c, Integer.valueOf(0));
            Widgets.panel(null, null, null, content, composer, 0, 0);
            // The war jobs' status (start) and the stop's message.
            String status = (String) ScriptRunner.status.getValue();
            if (status.length() > 0) {
                Widgets.label(status, 0L, null, composer, 0, 6);
            }
            String stopMessage = (String) SettingsStore.searchText.getValue();
            if (stopMessage.length() > 0) {
                Widgets.label(stopMessage, 0L, null, composer, 0, 6);
            }
            if ((Boolean) confirm.getValue()) {
                Function0<Unit> dismiss = () -> {
                    confirm.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                WarActionTask startWar = new WarActionTask(model, 22);
                Function0<Unit> start = () -> {
                    confirm.setValue(Boolean.FALSE);
                    startWar.invoke();
                    return Unit.INSTANCE;
                };
                Function2<Object, Object, Object> buttons = (c, ch) -> {
                    Widgets.actionButton(LanguageRegistry.translate("Старт"), start, null, null, true, null, c, 0, 60);
                    Widgets.actionButton(LanguageRegistry.translate("Отмена"), dismiss, null, null, true, null, c, 0, 60);
                    return Unit.INSTANCE;
                };
                Widgets.dialog(LanguageRegistry.translate("Запустить войну KvK?"), dismiss, 0L, buttons, false, null, composer, 0, 0);
            }
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionDispatcher(model, changed, 16);
        }
    }

    /**
     * The actions of the top bar: the menu icon, which opens the shell's drawer (the open flag that the shell
     * provides as RosterComposables.RosterLocal), and the chat's notification beside it; returned as the composable
     * lambda the bar composes in its action row.
     */
    public static O.a_2 topBarActions(MainViewModel model, Composer composer) {
        Function2<Object, Object, Object> actions = (c, ch) -> {
            MutableState drawer = (MutableState) ((Composer) c).consume(app.ui.RosterComposables.RosterLocal);
            Function0<Unit> open = () -> {
                drawer.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            };
            // An icon button; its word is the menu's content description.
            Object menu = app.compose.semantics.SemanticsModifiers.semantics(S.n_2.a, false, new app.roster.TextMapper(4));
            Widgets.actionButton(LanguageRegistry.translate("Меню"), open, menu, null, true, null, c, 0, 0);
            ChatViews.showNotificationBanner(model, (G.r_2) c, 0);
            // The bell: it opens the menu of the bell's entries (NotificationCache), marking them seen.
            G.r_2 rc = (G.r_2) c;
            Object bell = rc.P();
            if (bell == G.m_2.a) {
                bell = G.d.R(Boolean.FALSE, G.Z_2.i);
                rc.k0(bell);
            }
            runtime.MutableState bellOpen = (runtime.MutableState) bell;
            runtime.MutableState items = (runtime.MutableState) G.d.y(app.ui.NotificationCache.itemsFlow, c);
            Widgets.actionButton(LanguageRegistry.translate("Оповещения"), new app.shop.StateSetterAction(bellOpen, 18), S.n_2.a, null, true, null, c, 0, 0);
            D.e_2.a(bellOpen.getValue(), new app.shop.StateSetterAction(bellOpen, 19), S.n_2.a, 0L, null, null, null, 0L, 0.0f, 0.0f, null,
                    O.f.b(-1017324859, new app.ui.ScheduleContent(items, model, bellOpen), c), c, 0, 0, 0);
            return Unit.INSTANCE;
        };
        return O.f.b(-1017324858, actions, composer);
    }

    /**
     * Stops the dragon cultivation (the explore script) of the character: automatic cultivation goes off and is
     * saved so, its start stamp is cleared, and the stop of the session's explore script runs as a job. The
     * explore snapshot is left to the status poller.
     */
    public static void stopCultivate(PlayerStore store, GameCharacter character, MainViewModel model, MutableState auto, MessageSink startedAt, MutableState snapshot, GameSession session) {
        auto.setValue(Boolean.FALSE);
        store.setExtraFlag(character.email, character.playerId, "cultivate_auto", false);
        startedAt.setLongValue(0L);
        if (session == null || StringUtils.isBlank(session.id)) {
            return;
        }
        Function2<CoroutineScope, Continuation<? super Unit>, Object> stop = (scope, continuation) ->
                SessionStopperKt.stopSession(model, session, (Continuation) continuation);
        model.runTaskOnce("cultivate:stop:" + character.key, stop);
    }

    /**
     * Starts the KvK war on the selected character's session with the war options of its server (the map
     * marks, the character as the rally leader and war slot); the outcome shows in the war jobs' status
     * (ScriptRunner).
     */
    public static void startKvkWar(MainViewModel model) {
        GameCharacter character = model.findSelectedPlayer();
        GameSession session = model.getSelectedStatus();
        if (character == null || session == null || StringUtils.isBlank(session.id)) {
            ScriptRunner.show(LanguageRegistry.translate("Сначала подключите персонажа."));
            return;
        }
        String denial = Entitlements.getScriptDenialMessage("kvk_war");
        if (denial.length() > 0) {
            ScriptRunner.show(denial);
            return;
        }
        List<GameCharacter> warriors = Collections.singletonList(character);
        Integer server = kotlin.text.StringsKt.toIntOrNull(character.serverId);
        JSONObject options = WarPlanner.INSTANCE.warOptions(model.container.charCache.getStorageDir(), server != null ? server : 0, warriors, WarPlanner.INSTANCE.rallyLeader(warriors));
        Function2<CoroutineScope, Continuation<? super Unit>, Object> start = (scope, continuation) ->
                SessionStarterKt.startWar(model, session, options, (Continuation) continuation);
        model.runTaskOnce("exp:kvk_war:start", start);
    }

    /** The war start without its confirm (WarKingAction calls it when the setting skips the dialog). */
    public static void openScreen(MainViewModel model) {
        startKvkWar(model);
    }

    /**
     * Opens the panel of the session's character over the shell: the character is selected and the
     * character panel (CharacterInfo) shown; the caller's two states are left as they are.
     */
    public static void openAccount(MainViewModel model, GameSession session, MutableState first, MutableState second) {
        for (GameCharacter character : model.getPlayers()) {
            if (character.playerId.equals(session.playerId)) {
                model.selectPlayer(character);
                model.setOverlay(CharacterInfo.INSTANCE);
                return;
            }
        }
    }

    /** Keeps the start stamp of automatic cultivation (epoch seconds; 0 when off) in the screen's state. */
    public static void applyPacked(MessageSink startedAt, long seconds) {
        startedAt.setLongValue(seconds);
    }

    /**
     * Saves when the next automatic cultivation round may run (epoch seconds, as CultivateCommand reads
     * cultivate_next_utc): the start stamp when turned on, so a round runs at once; 0 when turned off.
     */
    public static void saveCultivateState(GameCharacter character, PlayerStore store, app.cultivate.CultivateSnap snapshot, long startedAt) {
        store.setExtra(character.email, character.playerId, "cultivate_next_utc", String.valueOf(startedAt));
    }

    /**
     * Asks the session's explore script for its status (status_only: nothing is bought or walked) as a
     * job; the egg and dragon lines it logs then show in eggs and dragons.
     */
    public static void updateExploreStatus(MainViewModel model, GameSession session, MutableState eggs, MutableState dragons) {
        if (session == null || StringUtils.isBlank(session.id)) {
            return;
        }
        Function2<CoroutineScope, Continuation<? super Unit>, Object> update = (scope, continuation) ->
                app.cultivate.ExploreStatusUpdateKt.updateExploreStatus(model, session, eggs, dragons, (Continuation) continuation);
        model.runTaskOnce("cultivate:status:" + session.id, update);
    }

    /**
     * Starts the dragon cultivation (the explore script) on the character's session with the screen's options,
     * as a job: buy food, replay, hatch eggs, dismiss and the picked dismiss grades. The running flag and the egg
     * count follow from the status poller.
     */
    public static void startCultivate(MainViewModel model, MutableState running, MutableState hatch, MutableState eggCount, GameSession session, MutableState buyFood, MutableState replay, MutableState dismiss, MutableState dismissPicked) {
        if (session == null || StringUtils.isBlank(session.id)) {
            return;
        }
        JSONObject body;
        try {
            JSONObject options = app.cultivate.Cultivate.putDismissSettings(new JSONObject()
                    .put("buy_food", ((Boolean) buyFood.getValue()).booleanValue())
                    .put("replay_done", ((Boolean) replay.getValue()).booleanValue()),
                    ((Boolean) hatch.getValue()).booleanValue(), ((Boolean) dismiss.getValue()).booleanValue(), (List) dismissPicked.getValue());
            body = new JSONObject().put("script", "dpet_explore").put("options", options);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        Function2<CoroutineScope, Continuation<? super Unit>, Object> start = (scope, continuation) ->
                model.sendRequestDefault("/sessions/" + session.id + "/start", body, 90L, (Continuation) continuation);
        model.runTaskOnce("cultivate:start:" + session.id, start);
    }
}
