package app.kvk;

import android.content.Context;
import app.bootstrap.AppComponents;
import app.kvk2.KvkControl;
import app.license.GameCharacter;
import app.license.GameSession;
import app.resources.LanguageRegistry;
import app.roster.AccountState;
import app.roster.AccountSyncManager;
import app.roster.ChainedComparator;
import app.roster.ConfirmDialogContent;
import app.roster.LoginDialogContent;
import app.roster.ModelActions;
import app.roster.MarkState;
import app.roster.PickAction;
import app.roster.PickGroup;
import app.roster.PickRow;
import app.roster.RosterChar;
import app.roster.RosterUser;
import app.roster.RowComparator;
import app.roster.SlotPickerDialog;
import app.roster.StatsRequest;
import app.roster.TextItem;
import app.ui.KvkRunControlKt;
import app.ui.MainViewModel;
import app.ui.ReportScreen;
import app.ui.ScheduleContent;
import app.ui.ScreenLambda;
import app.ui.TextScaleDialog;
import app.ui.UiScale;
import app.update.LicenseRepository;
import app.widgets.Widgets;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.MutableState;

/**
 * The account and licence screens of the signed-in shell (the shown overlay, the error report, the
 * interface size, the licence, its limit and the device pairing code, the character pick, a
 * character's session, the sign-in form and the settings reset) and the KvK control effect, which
 * CharacterResetDialogKt shows (CharacterResetDialogKt extends this class).
 */
public class AccountScreens {

    /** The panel the model shows over the shell: the selected character's name, server, castle and power; Close hides it. */
    public static void showScreenContent(MainViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(-1863000473);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (model.getOverlay() != null) {
            GameCharacter character = model.findSelectedPlayer();
            Function2<Object, Object, Object> content = (c, ch) -> {
                if (character != null) {
                    Widgets.label(LanguageRegistry.format("Сервер {0} · замок {1}", character.serverId, character.castle), 0L, null, c, 0, 6);
                    Widgets.label(LanguageRegistry.format("Мощь: {0}", character.power), 0L, null, c, 0, 6);
                }
                Function0<Unit> close = () -> {
                    model.setOverlay(null);
                    return Unit.INSTANCE;
                };
                Widgets.actionButton(LanguageRegistry.translate("Закрыть"), close, null, null, true, null, c, 0, 60);
                return Unit.INSTANCE;
            };
            Widgets.panel(character != null ? character.name : "", null, null, content, composer, 0, 0);
        }
        composer.endRestartGroup();
    }

    /**
     * The error report (ScreenLambda 1 restarts it): the first commit's form (ScheduleContent 0: what happened, whether
     * the engine logs go with it, the outcome) with its Close / Send row (ReportScreen 0, the "report" task).
     */
    public static void reportError(MainViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(-1542310577);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState text = saved(composer, -1542306009, "");
            MutableState withLogs = saved(composer, -1542304985, Boolean.TRUE);
            Widgets.dialog(LanguageRegistry.translate("Сообщить об ошибке"), new app.dashboard.ActionDispatcher(0), 0L, new ReportScreen(model, text, withLogs, 0), false, new ScheduleContent(text, withLogs, model), composer, 0, 0);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenLambda(model, changed, 1);
        }
    }

    /** The interface size: the scale controls (TextScaleDialog), starting from the scale in use. */
    public static void SizeSelector(MainViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(-1001203721);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float auto = UiScale.scaleFor(model.getApplication().getResources().getConfiguration().screenWidthDp);
            composer.startReplaceGroup(-1001198953);
            Object percent = composer.rememberedValue();
            if (percent == ComposerEmpty.value) {
                percent = ComposerUtils.mutableIntStateOf(Math.round(auto * 100));
                composer.updateRememberedValue(percent);
            }
            composer.end(false);
            TextScaleDialog controls = new TextScaleDialog(auto, (G.l0_2) percent);
            Function2<Object, Object, Object> content = (c, ch) -> controls.invoke(r.w_2.a_3, c, 0);
            Widgets.panel(LanguageRegistry.translate("Масштаб"), null, null, content, composer, 0, 0);
        }
        composer.endRestartGroup();
    }

    /** The licence: its description and the own code to give friends. */
    public static void licenseInfoScreen(MainViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(1676151545);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String license = (String) model.getLicenseCard().invoke();
            Widgets.panel(LanguageRegistry.translate("Лицензия"), license, null, null, composer, 0, 0);
            String code = model.getOwnCode();
            if (code.length() > 0) {
                Widgets.label(LanguageRegistry.format("Код друга: {0}", code), 0L, null, composer, 0, 6);
            }
        }
        composer.endRestartGroup();
    }

    /**
     * The code for a new computer ("windows") or phone ("android"), the platform of the drawer's entry that
     * opened the sheet (DownloadSheet): the button asks the licence server for the seat move code (WarActionTask
     * 8 or 9), which the model's message then shows, or why there is none.
     */
    public static void bindingScreen(MainViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(-1390930705);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object sheet = app.dashboard.ActiveSheet.sheet.getValue();
            String platform = sheet instanceof app.dashboard.DownloadSheet ? ((app.dashboard.DownloadSheet) sheet).platform : "android";
            String title = LanguageRegistry.translate("windows".equals(platform) ? "Код для нового компьютера" : "Код для нового телефона");
            String message = model.getErrorMessage();
            if (message.length() > 0) {
                Widgets.label(message, 0L, null, composer, 0, 6);
            }
            Widgets.actionButton(title, new app.ui.WarActionTask(model, "windows".equals(platform) ? 8 : 9), null, null, !model.getLoading(), null, composer, 0, 44);
        }
        composer.endRestartGroup();
    }

    /** The plan's limit: the plan, and how many characters run of how many the plan allows. */
    public static void licenseLimitScreen(MainViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(-1106958745);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object characters = ComposerUtils.y(LicenseRepository.characters, composer).getValue();
            AppComponents core = model.container;
            // The running characters are read from the accounts' files again only when the characters change.
            boolean fresh = composer.changed(characters);
            Object running = composer.rememberedValue();
            if (fresh || running == ComposerEmpty.value) {
                running = AccountSyncManager.loadCharacterList(core).size();
                composer.updateRememberedValue(running);
            }
            Widgets.label(LanguageRegistry.format("Тариф: {0}", AccountSyncManager.getPlanLabel(core)), 0L, null, composer, 0, 6);
            Widgets.label(LanguageRegistry.format("Персонажей в работе: {0} из {1}", running, AccountSyncManager.getActiveLimit(core)), 0L, null, composer, 0, 6);
        }
        composer.endRestartGroup();
    }

    /** Brings the KvK runs up to date from the engine once, when the KvK screen opens for the model. */
    public static void KvkControlEffect(MainViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(631712287);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function2<Object, Object, Object> sync = (scope, continuation) -> KvkRunControlKt.sync(KvkControl.INSTANCE, model, (Continuation) continuation);
            ComposerUtils.launchedEffect(model, sync, composer);
        }
        composer.endRestartGroup();
    }

    /** The model's state: loading while it is busy, and its message, marked when it reports an error. */
    public static void RenderScreenState(MainViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(-258393881);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (model.isBusy()) {
                Widgets.label(LanguageRegistry.translate("Загрузка…"), 0L, null, composer, 0, 6);
            }
            String message = model.getStatusMessage();
            if (message.length() > 0) {
                Widgets.label(message, model.statusIsError() ? 4293212469L : 0L, null, composer, 0, 4);
            }
        }
        composer.endRestartGroup();
    }

    /**
     * The character pick (job 47): the first commit's SlotPickerDialog over the pick's characters, with its
     * ConfirmDialogContent buttons. «Оставить выбранных» saves the ticked ids to keep and the ids hidden from the pick
     * (Task 3); Отмена and closing keep the plan's preselection (update.ActionTask 8). It opens with the preselected ids
     * ticked and hides the ids a save hid from the pick (pick_hidden in the published user's marks).
     */
    public static void emailList(MainViewModel model, PickAction pick, Composer composer, int changed) {
        composer.startRestartGroup(1213651189);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Set<String> preselected = new LinkedHashSet<>();
            for (Object id : pick.preselect) {
                preselected.add(((String) id).toLowerCase(Locale.ROOT));
            }
            Set<String> pickHidden = new LinkedHashSet<>();
            RosterUser user = (RosterUser) AccountSyncManager.accountState.getValue();
            if (user != null) {
                for (Map.Entry<String, MarkState> mark : user.marks.entrySet()) {
                    if (mark.getValue().pickHidden) {
                        pickHidden.add(mark.getKey().toLowerCase(Locale.ROOT));
                    }
                }
            }
            MutableState query = saved(composer, 1213655781, "");
            MutableState showHidden = saved(composer, 1213656805, Boolean.FALSE);
            MutableState hiddenIds = saved(composer, 1213657829, pickHidden);
            MutableState selectedKeys = saved(composer, 1213658853, preselected);
            MutableState sortMode = saved(composer, 1213659877, "server");
            composer.startReplaceGroup(1213660901);
            Object server = composer.rememberedValue();
            if (server == ComposerEmpty.value) {
                server = G.d.P(0);
                composer.updateRememberedValue(server);
            }
            composer.end(false);
            int serverId = ((G.l0_2) server).getIntValue();
            Set hidden = (Set) hiddenIds.getValue();
            Set keys = (Set) selectedKeys.getValue();
            String text = ((String) query.getValue()).trim().toLowerCase(Locale.ROOT);
            ArrayList<Object> selectedPlayers = new ArrayList<>();
            ArrayList<Object> uncheckedShown = new ArrayList<>();
            TreeMap<Integer, Integer> perServer = new TreeMap<>();
            ArrayList<PickRow> shown = new ArrayList<>();
            for (Object element : (List) pick.all) {
                RosterChar character = (RosterChar) element;
                String id = character.source.playerId;
                String key = id.toLowerCase(Locale.ROOT);
                boolean isHidden = hidden.contains(key);
                boolean ticked = !isHidden && keys.contains(key);
                if (ticked) {
                    selectedPlayers.add(id);
                }
                perServer.merge(character.serverId, 1, Integer::sum);
                boolean found = (character.name + " " + id + " " + character.source.email).toLowerCase(Locale.ROOT).contains(text);
                if (found && (serverId <= 0 || character.serverId == serverId) && (!isHidden || (Boolean) showHidden.getValue())) {
                    shown.add(new PickRow(character.serverId, id, character.name, character.source.email, isHidden));
                    if (!isHidden && !ticked) {
                        uncheckedShown.add(id);
                    }
                }
            }
            ArrayList<Object> serverCounts = new ArrayList<>();
            for (Map.Entry<Integer, Integer> count : perServer.entrySet()) {
                serverCounts.add(new H1.h_2(count.getKey(), count.getValue()));
            }
            // Groups: by server (the default), by mail, or one list with the ticked first.
            String mode = (String) sortMode.getValue();
            ArrayList<Object> groups = new ArrayList<>();
            if ("checked".equals(mode)) {
                shown.sort(new ChainedComparator(new RowComparator(2), keys, 2));
                groups.add(new PickGroup(0, 6, "", "", shown));
            } else {
                boolean byMail = "email".equals(mode);
                TreeMap<Object, List<PickRow>> grouped = byMail ? new TreeMap<>((Comparator) String.CASE_INSENSITIVE_ORDER) : new TreeMap<>();
                for (PickRow row : shown) {
                    grouped.computeIfAbsent(byMail ? row.email : (Object) row.server, group -> new ArrayList<>()).add(row);
                }
                for (List<PickRow> rows : grouped.values()) {
                    rows.sort(new ChainedComparator(new RowComparator(0), String.CASE_INSENSITIVE_ORDER, 0));
                    int checked = 0;
                    for (PickRow row : rows) {
                        checked += !row.hidden && keys.contains(row.id.toLowerCase(Locale.ROOT)) ? 1 : 0;
                    }
                    groups.add(new PickGroup(byMail ? "email" : "server", rows.get(0).server, rows.get(0).email, checked, rows.size(), rows));
                }
            }
            U1.a_2 cancel = new app.update.ActionTask(model, 8, pick);
            Widgets.dialog(LanguageRegistry.translate("Выбрать персонажей"), cancel, 0L,
                    new ConfirmDialogContent(cancel, model, pick, selectedPlayers, (runtime.StateCell) hiddenIds, pick.cap), false,
                    new SlotPickerDialog(pick.cap, (G.g0_2) query, (G.g0_2) showHidden, selectedPlayers, uncheckedShown, (G.g0_2) hiddenIds,
                            (G.g0_2) selectedKeys, serverId, (G.l0_2) server, serverCounts, (G.g0_2) sortMode, groups), composer, 0, 0);
        }
        composer.endRestartGroup();
    }

    /**
     * The statistics of the character the request names, or of every character of this start (update.PanelContent
     * kind 4: the title, the period chips and the period's lines). The stats are read when the screen opens
     * (ProVisibilityLoader); each character's lines of the chosen period follow its name when all are shown.
     */
    public static void SessionScreen(MainViewModel model, StatsRequest request, Composer composer, int changed) {
        composer.startRestartGroup(-1012412609);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState period = saved(composer, -1012408513, app.roster.ReportBuilder.periods.get(0));
            MutableState loading = saved(composer, -1012407489, Boolean.TRUE);
            MutableState loaded = saved(composer, -1012406465, null);
            AppComponents core = model.container;
            Function2<Object, Object, Object> read = (scope, continuation) -> {
                kotlin.jvm.functions.Function2<Object, Object, Object> fetch = (s, c) -> {
                    loaded.setValue(new app.roster.ProVisibilityLoader(request, core, null).l(Unit.INSTANCE));
                    loading.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), (kotlin.jvm.functions.Function2) fetch, (Continuation) continuation);
            };
            G.d.launchedEffect(request, read, composer);
            List lines = new ArrayList();
            int minutes = 0;
            app.roster.LoadedState state = (app.roster.LoadedState) loaded.getValue();
            for (Object element : state != null && state.data != null ? state.data : new ArrayList()) {
                app.roster.StatsPlayer player = (app.roster.StatsPlayer) element;
                if (!request.all && !player.playerId.equals(request.playerId)) {
                    continue;
                }
                String key = (String) period.getValue();
                app.roster.StatsPeriod shown = key.equals("today") ? player.today : key.equals("total") ? player.total : player.session;
                if (request.all) {
                    lines.add(new app.roster.StatsLine(player.name, null, app.roster.ListRowType.HEADER, false));
                }
                lines.addAll(shown.lines);
                minutes += shown.minutes;
            }
            app.roster.RenderedSummary summary = new app.roster.RenderedSummary(lines, minutes, request.all);
            Function2<Object, Object, Object> content = (c, ch) -> standin.Fn.call(new app.update.PanelContent(request, period, summary, loading, 4), app.compose.layout.CardScope.instance, c, Integer.valueOf(0));
            Widgets.panel(LanguageRegistry.translate("Статистика"), state != null && state.errorMessage != null ? state.errorMessage : null, null, content, composer, 0, 0);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.ui.ActionInvoker(model, request, changed, 2);
        }
    }

    /**
     * The sign-in form for the account of the email, or for a new account when it is blank ("Добавить аккаунт")
     * (LoginDialogContent: the code from the game's mail, or the quick sign-in); closing it ends the request.
     */
    public static void AuthForm(MainViewModel model, TextItem account, Composer composer, int changed) {
        composer.startRestartGroup(2070931029);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState isLoading = saved(composer, 2070935157, Boolean.FALSE);
            MutableState userData = saved(composer, 2070936181, "");
            MutableState requiresSocialFlow = saved(composer, 2070937205, Boolean.FALSE);
            MutableState credential = saved(composer, 2070938229, "");
            MutableState statusMessage = saved(composer, 2070939253, "");
            MutableState error = saved(composer, 2070940277, Boolean.FALSE);
            MutableState email = saved(composer, 2070941301, account.email);
            MutableState code = saved(composer, 2070942325, "");
            MutableState addToBots = saved(composer, 2070943349, Boolean.FALSE);
            MutableState codeSent = saved(composer, 2070944373, Boolean.FALSE);
            MutableState provider = saved(composer, 2070945397, "");
            MutableState updateState = saved(composer, 2070946421, null);
            Context context = model.getApplication();
            boolean update = account.email.length() > 0;
            LoginDialogContent form = new LoginDialogContent(update, true, isLoading, userData, requiresSocialFlow, credential, context, statusMessage,
                    error, new s0.h_2(context), email, false, code, addToBots, model, model.container, codeSent, provider, updateState, account);
            Function0<Unit> close = () -> {
                AccountState.setAuthRequest(null);
                return Unit.INSTANCE;
            };
            Function2<Object, Object, Object> content = (c, ch) -> form.invoke(app.compose.layout.CardScope.instance, c, 0);
            Function2<Object, Object, Object> buttons = (c, ch) -> {
                Widgets.actionButton(LanguageRegistry.translate("Закрыть"), close, null, null, true, null, c, 0, 60);
                return Unit.INSTANCE;
            };
            Widgets.dialog(update ? LanguageRegistry.format("Вход: {0}", account.email) : LanguageRegistry.translate("Добавить аккаунт"), close, 0L, buttons, false, content, composer, 0, 0);
        }
        composer.endRestartGroup();
    }

    /**
     * The roster's settings dialog for a character (RosterMessages): with no backup time the reset (Сбросить,
     * ModelActions 1, moves its settings into the backup), with the time of the last backup the restore (Вернуть,
     * ModelActions 2, brings that backup back); the job shows its outcome in the dialog. Cancel closes it.
     */
    public static void ResetSettingsWithTimeDialog(MainViewModel model, RosterChar character, Long backupTime, Composer composer, int changed) {
        composer.startRestartGroup(-1650012349);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String name = character.name.trim().length() > 0 ? character.name : "ID " + character.source.id;
            Function0<Unit> close = () -> {
                app.roster.RosterMessages.show(null);
                return Unit.INSTANCE;
            };
            Function2<Object, Object, Object> content = (c, ch) -> {
                Widgets.label(backupTime == null ? LanguageRegistry.format("Настройки персонажа «{0}» будут сброшены к стандартным, прежние сохранятся в копии.", name)
                        : LanguageRegistry.format("Вернуть настройки персонажа «{0}» из копии от {1}?", name, DateFormat.getDateTimeInstance().format(new Date(backupTime))), 0L, null, c, 0, 6);
                return Unit.INSTANCE;
            };
            Function2<Object, Object, Object> buttons = (c, ch) -> {
                Widgets.actionButton(LanguageRegistry.translate(backupTime == null ? "Сбросить" : "Вернуть"), new ModelActions(model, character, backupTime == null ? 1 : 2), null, app.ui.ButtonStyle.ACCENT, true, null, c, 0, 60);
                Widgets.actionButton(LanguageRegistry.translate("Отмена"), close, null, null, true, null, c, 0, 60);
                return Unit.INSTANCE;
            };
            Widgets.dialog(LanguageRegistry.translate(backupTime == null ? "Сбросить настройки персонажа" : "Вернуть прежние настройки"), close, 0L, buttons, false, content, composer, 0, 0);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.ui.DelegatingCall(changed, model, character, backupTime, 4);
        }
    }

    /** A message of the roster's settings dialog (ConfirmDialogContent2: an InfoMessage under its title, a LimitMessage); Close ends it. */
    public static void SettingsMessageDialog(app.roster.SettingsAction message, Composer composer, int changed) {
        Function0<Unit> close = () -> {
            app.roster.RosterMessages.show(null);
            return Unit.INSTANCE;
        };
        Function2<Object, Object, Object> buttons = (c, ch) -> {
            Widgets.actionButton(LanguageRegistry.translate("Закрыть"), close, null, null, true, null, c, 0, 60);
            return Unit.INSTANCE;
        };
        boolean info = message instanceof app.roster.InfoMessage;
        Widgets.dialog(info ? ((app.roster.InfoMessage) message).title : "", close, 0L, buttons, false, new app.roster.ConfirmDialogContent2(message, info ? 1 : 0), composer, 0, 0);
    }

    /**
     * The character menu's "Удалить" (a Delete request): Удалить forgets the character (ModelActions 0: the engine
     * closes its session, the roster drops it); Cancel or closing ends the request.
     */
    public static void DeleteCharacterDialog(MainViewModel model, RosterChar character, Composer composer, int changed) {
        String name = character.name.trim().length() > 0 ? character.name : "ID " + character.source.id;
        Function0<Unit> close = () -> {
            AccountState.setAuthRequest(null);
            return Unit.INSTANCE;
        };
        Function0<Unit> delete = () -> {
            AccountState.setAuthRequest(null);
            new ModelActions(model, character, 0).invoke();
            return Unit.INSTANCE;
        };
        Function2<Object, Object, Object> content = (c, ch) -> {
            Widgets.label(LanguageRegistry.format("Персонаж «{0}» пропадёт из списка, его сессия будет закрыта.", name), 0L, null, c, 0, 6);
            return Unit.INSTANCE;
        };
        Function2<Object, Object, Object> buttons = (c, ch) -> {
            Widgets.actionButton(LanguageRegistry.translate("Удалить"), delete, null, app.ui.ButtonStyle.DANGER, true, null, c, 0, 60);
            Widgets.actionButton(LanguageRegistry.translate("Отмена"), close, null, null, true, null, c, 0, 60);
            return Unit.INSTANCE;
        };
        Widgets.dialog(LanguageRegistry.translate("Удалить персонажа?"), close, 0L, buttons, false, content, composer, 0, 0);
    }

    /**
     * The character menu's "Цвет в списке…" (a ButtonItem request): the list colours (Colors.palette), for this
     * character or every character of its account, then Apply, Default or Cancel (UpdateDialogContent 1); closing
     * ends the request.
     */
    public static void CharacterColorDialog(MainViewModel model, RosterChar character, Composer composer, int changed) {
        MutableState color = saved(composer, -1431005017, character.color);
        MutableState wholeAccount = saved(composer, -1431003993, Boolean.FALSE);
        Function0<Unit> close = () -> {
            AccountState.setAuthRequest(null);
            return Unit.INSTANCE;
        };
        Function2<Object, Object, Object> content = (c, ch) -> {
            for (Object hex : app.roster.Colors.palette) {
                Function0<Unit> pick = () -> {
                    color.setValue(hex);
                    return Unit.INSTANCE;
                };
                Widgets.chip((String) hex, hex.equals(color.getValue()), pick, null, true, null, null, c, 0, 0);
            }
            Function1<Object, Unit> whole = checked -> {
                wholeAccount.setValue(checked);
                return Unit.INSTANCE;
            };
            Widgets.checkboxRow(LanguageRegistry.translate("Всем персонажам аккаунта"), (Boolean) wholeAccount.getValue(), whole, null, true, c, 0, 0);
            return Unit.INSTANCE;
        };
        Widgets.dialog(LanguageRegistry.translate("Цвет в списке"), close, 0L, new app.update.UpdateDialogContent(model, character, color, wholeAccount, 1), false, content, composer, 0, 0);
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
