package app.farm2;

import app.farm.ShopComposables;
import app.license.Entitlements;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.widgets.Widgets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

/**
 * The farmer: its tabs (FarmerRoster.category) over the roster of the selected server, the scripts of the
 * batch, the farm and the batch's journal, the batch's status, the confirm of the farms' KvK captures
 * that are still recorded once kvk_capture is unticked, and the stop confirm of farming IDs unticked in the roster. Without the farmer in the licence it shows the
 * licence's packages instead (ShopComposables.PackageScreen).
 */
public final class FarmerScreen {

    private FarmerScreen() {
    }

    public static void Content(MainViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(-1183522702);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (!Entitlements.isLocked("ui.farmer")) {
            ShopComposables.PackageScreen(model, false, composer, 0);
        } else {
            // The roster is built from the player list once the screen shows.
            Function2<Object, Object, Object> refresh = (scope, continuation) -> new ResetSuspendAction(2, null).invoke(scope, continuation);
            G.d.launchedEffect(Unit.INSTANCE, refresh, composer);
            FarmTab current = FarmerRoster.currentTab();
            SettingsUpdateLambda selectTab = new SettingsUpdateLambda(1);
            for (FarmTab tab : FarmTab.values()) {
                Function0<Object> select = () -> selectTab.invoke(tab);
                Widgets.chip(title(tab), tab == current, select, null, true, null, null, composer, 0, 104);
            }
            batchStatus(composer);
            composer.startReplaceGroup(current.ordinal());
            if (current == FarmTab.ROSTER) {
                roster(composer);
            } else if (current == FarmTab.SCRIPTS) {
                scripts(composer);
            } else if (current == FarmTab.FARM) {
                // The farm's script (of those the licence allows), its squads, its start and what the start said.
                for (String script : FarmManager.getUsableScripts()) {
                    Function0<Object> pick = () -> {
                        FarmManager.activeScript.setValue(script);
                        FarmManager.pushFarmState();
                        return Unit.INSTANCE;
                    };
                    Widgets.chip(app.farm.ScriptTexts.title(script, script), script.equals(FarmManager.getActiveScript()), pick, null, true, null, null, composer, 0, 104);
                }
                Function2<Object, Object, Object> squads = (c, ch) -> FlowRowContent.INSTANCE.e(app.compose.layout.CardScope.instance, c, 0);
                Widgets.panel(null, null, null, squads, composer, 0, 0);
                Function0<Unit> start = () -> {
                    FarmManager.startFarm();
                    return Unit.INSTANCE;
                };
                Widgets.actionButton(LanguageRegistry.translate("Запустить фарм"), start, null, null, true, null, composer, 0, 0);
                Object said = FarmManager.statusMessage.getValue();
                if (said != null) {
                    Widgets.label(String.valueOf(((Function0) said).invoke()), 0L, null, composer, 0, 6);
                }
                FrostScreenKt.renderPlayerList(0, composer);
            } else {
                journal(composer);
            }
            composer.endReplaceGroup();
            // The capture runs still recorded after kvk_capture was unticked: stop them or leave them.
            List runs = (List) KvkCaptureRepository.sessions.getValue();
            if (!runs.isEmpty()) {
                EventPanelContent body = new EventPanelContent(runs, false, 0);
                Function2<Object, Object, Object> content = (c, ch) -> body.e(r.w_2.a_3, c, 0);
                Widgets.dialog(LanguageRegistry.translate("KvK: захваты фермами"), new app.kvk2.UiDefaultsFactory(20), 0L, ControlButtons.START_STOP_ALT, false, content, composer, 0, 0);
            }
            // IDs unticked while their farm runs: stop their farms (as their ■) or leave them.
            List dismissed = (List) FarmManager.dismissedIds.getValue();
            if (!dismissed.isEmpty()) {
                app.ui.PidListDialog question = new app.ui.PidListDialog(2, dismissed);
                Function2<Object, Object, Object> content = (c, ch) -> question.e(r.w_2.a_3, c, 0);
                Widgets.dialog(LanguageRegistry.translate("Фарм"), new app.kvk2.UiDefaultsFactory(18), 0L, ControlButtons.START_STOP, false, content, composer, 0, 0);
            }
            // A start that marked more farms for the hunt than the engine leads at once says so (ContentRenderer2 0);
            // OK puts the notice away.
            int marked = JobManager.INSTANCE.getPackCount().getIntValue();
            if (marked > 0) {
                ContentRenderer2 notice = new ContentRenderer2(marked, 0);
                Function2<Object, Object, Object> content = (c, ch) -> notice.e(r.w_2.a_3, c, 0);
                Widgets.dialog(LanguageRegistry.translate("Охота: рыбаки"), new ActionDispatcher2(3), 0L, ControlButtons.OK_ONLY, false, content, composer, 0, 0);
            }
        }
        composer.endRestartGroup();
    }

    /** A tab's title, as the roster panel's route names it. */
    public static String title(FarmTab tab) {
        switch (tab) {
            case SCRIPTS:
                return LanguageRegistry.translate("Скрипты");
            case FARM:
                return LanguageRegistry.translate("Ферма");
            case JOURNAL:
                return LanguageRegistry.translate("Журнал");
            default:
                return LanguageRegistry.translate("Персонажи");
        }
    }

    // The batch's status line and its result, with the progress while it runs.
    private static void batchStatus(Composer composer) {
        JobManager jobs = JobManager.INSTANCE;
        String status = String.valueOf(((Function0) jobs.getStatusText().getValue()).invoke());
        String result = String.valueOf(((Function0) jobs.getResult().getValue()).invoke());
        Widgets.label(status, 0L, null, composer, 0, 6);
        if (!result.isEmpty() && !result.equals(status)) {
            Widgets.label(result, 0L, null, composer, 0, 6);
        }
        if (jobs.isRunning()) {
            StatusWidgetsKt.progressBar(jobs.getProgress().getFloatValue(), null, (G.r_2) composer, 0);
        }
    }

    // The servers of the player list to pick from, and the characters of the picked one, each ticked or not.
    private static void roster(Composer composer) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Object player : FarmUtils.listVisiblePlayers()) {
            String server = ((app.license.GameCharacter) player).serverId.trim();
            if (!server.isEmpty()) {
                counts.merge(server, 1, Integer::sum);
            }
        }
        List<TitledItem> servers = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            servers.add(new TitledItem(entry.getKey(), LanguageRegistry.format("Сервер {0}", entry.getKey()), entry.getValue()));
        }
        Integer selected = FarmerRoster.getSelectedServer();
        StatusWidgetsKt.dropdownSelector(servers, selected != null ? selected.toString() : "", new SettingsUpdateLambda(0), null, LanguageRegistry.translate("Сервер"), true, (G.r_2) composer, 0, 0);
        // The farm's rows, so that a stop or the engine's answer shows at once.
        java.util.Set<String> farming = new java.util.HashSet<>();
        for (Object row : (List) G.d.y(FarmManager.state, composer).getValue()) {
            farming.add(((RunState) row).pid);
        }
        for (AccountState account : FarmerRoster.accounts()) {
            Function0<Unit> tick = () -> {
                account.enabledState.setValue(!account.isEnabled());
                FarmerRoster.persist();
                // An unticked ID keeps its farm until the stop confirm says otherwise.
                if (!account.isEnabled() && FarmManager.isTracked(account.pid)) {
                    List<Object> ids = new ArrayList<>((List) FarmManager.dismissedIds.getValue());
                    ids.add(account.pid);
                    FarmManager.dismissedIds.setValue(ids);
                }
                return Unit.INSTANCE;
            };
            Widgets.checkboxRow(account.nameState.getValue() + " (" + account.pid + ")", account.isEnabled(), tick, null, true, composer, 0, 0);
            ShopComposables.AccountStateView(account, composer, 0);
            // A farming ID's ■ stops its farm; a stopped one shows why.
            composer.startReplaceGroup(farming.contains(account.pid) ? 1 : 0);
            if (farming.contains(account.pid)) {
                Function0<Unit> stop = () -> {
                    FarmManager.INSTANCE.updateFarm(account.pid);
                    return Unit.INSTANCE;
                };
                Widgets.actionButton("■", stop, null, null, true, null, composer, 0, 0);
            } else if (FarmManager.lastErrors.containsKey(account.pid)) {
                Widgets.label(String.valueOf(FarmManager.lastErrors.get(account.pid).getFirst().invoke()), 0L, null, composer, 0, 6);
            }
            composer.endReplaceGroup();
        }
    }

    // The scripts of the catalogue, ticked ones selected, then the batch's start and stop.
    private static void scripts(Composer composer) {
        java.util.Set enabled = FarmerRoster.getEnabledScripts();
        // castle_upgrade asks before it is ticked; this is its yes.
        app.functional.Action confirmCastle = new app.functional.Action() {
            @Override
            public Object invoke() {
                FarmerRoster.enabledScripts.setValue(app.collections.SetOps.addElement(FarmerRoster.getEnabledScripts(), "castle_upgrade"));
                FarmerRoster.savePrefs();
                return Unit.INSTANCE;
            }
        };
        for (Object item : ShopType.tasks) {
            Assignment task = (Assignment) item;
            FarmerScript script = new FarmerScript(task.id, ScriptGroup.ALL, task.runOrder, task.defaultOn, task.hasSettings);
            ShopComposables.showVoteItem(script, enabled.contains(script.id), 0L, new ActionTask2(script, 1, confirmCastle), composer, 0);
        }
        JobManager jobs = JobManager.INSTANCE;
        Function0<Unit> start = () -> {
            jobs.tryStartJob(false);
            return Unit.INSTANCE;
        };
        Widgets.actionButton(LanguageRegistry.translate("Запустить"), start, null, null, !jobs.isRunning(), null, composer, 0, 0);
        if (jobs.isRunning()) {
            String jobId = jobs.getJobId();
            Function0<Unit> stop = () -> {
                Function2<Object, Object, Object> cancel = (scope, continuation) -> CancelBotJobKt.cancelBotJob(jobId, (kotlin.coroutines.Continuation) continuation);
                f2.z_2.t(FarmerHub.NOTIFY_SCOPE, null, null, cancel, 3);
                return Unit.INSTANCE;
            };
            Widgets.actionButton(LanguageRegistry.translate("Остановить"), stop, null, null, true, null, composer, 0, 0);
        }
        if ("kvk4_tech".equals(FarmerRoster.scriptFilter.getValue())) {
            seasonTech(composer);
        }
    }

    // The season's technologies for the farms (kvk4_tech, the last script touched): what is picked, the tree to
    // pick them in (SelectionScreenContent 0 in its dialog), and the pick sent to the ticked farms.
    private static void seasonTech(Composer composer) {
        FarmState.loadPrefs();
        Widgets.label(FarmState.describePrefs(FarmState.prefs.getValue()), 0L, null, composer, 0, 6);
        composer.startReplaceGroup(-1682440011);
        Object open = composer.rememberedValue();
        if (open == runtime.ComposerEmpty.value) {
            open = G.d.R(Boolean.FALSE, G.Z_2.i);
            composer.updateRememberedValue(open);
        }
        composer.end(false);
        G.g0_2 shown = (G.g0_2) open;
        Function0<Unit> show = () -> {
            shown.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        Widgets.actionButton(LanguageRegistry.translate("Технологии сезона"), show, null, null, true, null, composer, 0, 0);
        Function0<Unit> apply = () -> {
            List<AccountState> ticked = new ArrayList<>();
            for (AccountState account : FarmerRoster.accounts()) {
                if (account.isEnabled()) {
                    ticked.add(account);
                }
            }
            FarmState.loading.setValue(Boolean.TRUE);
            SavePlayerIdsTask task = new SavePlayerIdsTask(ticked, FarmState.prefs.getValue());
            Function2<Object, Object, Object> save = (scope, continuation) -> task.savePlayerIds((kotlin.coroutines.Continuation) continuation);
            f2.z_2.t(FarmerHub.NOTIFY_SCOPE, null, null, save, 3);
            return Unit.INSTANCE;
        };
        Widgets.actionButton(LanguageRegistry.translate("Применить к фермам"), apply, null, null, !Boolean.TRUE.equals(FarmState.loading.getValue()), null, composer, 0, 0);
        Object status = FarmState.status.getValue();
        if (status != null && !status.toString().isEmpty()) {
            Widgets.label(status.toString(), 0L, null, composer, 0, 6);
        }
        if (Boolean.TRUE.equals(shown.getValue())) {
            android.content.Context context = FarmerHub.requireCore().application;
            Function2<Object, Object, Object> load = (scope, continuation) -> InitialStateLoaderKt.loadInitialState((androidx.compose.runtime.ProduceStateScope) scope, context, (kotlin.coroutines.Continuation) continuation);
            G.g0_2 tree = (G.g0_2) G.d.U(null, context, load, composer, 0);
            SelectionScreenContent body = new SelectionScreenContent(tree, 0);
            Function2<Object, Object, Object> content = (c, ch) -> body.e(r.w_2.a_3, c, 0);
            Function0<Unit> close = () -> {
                shown.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            Function2<Object, Object, Object> buttons = (c, ch) -> {
                Widgets.actionButton(LanguageRegistry.translate("Закрыть"), close, null, null, true, null, c, 0, 0);
                return Unit.INSTANCE;
            };
            Widgets.dialog(LanguageRegistry.translate("Глубина: технологии сезона"), close, 0L, buttons, false, content, composer, 0, 0);
        }
    }

    // The batch's journal: one line per event, or what will show there.
    private static void journal(Composer composer) {
        StatusReport report = JobManager.state;
        EventMessageMapper text = new EventMessageMapper(report, 0);
        EventMessageMapper time = new EventMessageMapper(report, 1);
        int shown = 0;
        for (Object event : report.getEvents().toArray()) {
            FarmerViewLine line = StatusMapper.buildStatusItem((LogEntry) event, text, time, 0);
            if (line != null) {
                ShopComposables.FarmerLine(line, composer, 0);
                shown++;
            }
        }
        if (shown == 0) {
            new app.update.DialogState(8, report).invoke(app.compose.layout.CardScope.instance, composer, 0);
        }
    }
}
