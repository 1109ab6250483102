package app.tasks2;

import app.bootstrap.AppComponents;
import app.farm.BotScreens;
import app.farm2.FarmerRequester;
import app.farm2.NavFlags;
import app.license.GameCharacter;
import app.license.GameSession;
import app.license.PlayerStore;
import app.resources.LanguageRegistry;
import app.shop.ActionRouter;
import app.ui.MainViewModel;
import app.union.RewardCardContent;
import app.widgets.Widgets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.MutableState;

/**
 * The tasks section (Section.TASKS): the auto-run card (AutoTaskSection in its SectionHero), the slot of the
 * running task, the bot's session and log (BotScreens.BotContent), then one row per task of the tab
 * (Card.renderTaskCard); the open task shows its settings card (NoticeSaver.render → QuestItemPanel: its run
 * button, or its stop while its script runs) with the panel of its task (RewardCardContent: royal chest, bounty,
 * ally rewards). While shown, the character's task state is refreshed every 2 s (RefreshOnResume).
 */
public final class TaskGridScreen {
    private TaskGridScreen() {
    }

    /** The tasks of the selected character; without a connected character the gate says what is missing. */
    public static void ShopGrid(MainViewModel host, Object $composer, int $changed) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(-1520469341);
        if (($changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (!BotScreens.ConnectionPanel(host, composer, 0)) {
            runtime.RecomposeScope gate = composer.endRestartGroup();
            if (gate != null) {
                gate.block = new ActionRouter(host, $changed, 6);
            }
            return;
        } else {
            GameCharacter character = host.findSelectedPlayer();
            GameSession session = host.getSelectedStatus();
            AppComponents components = host.container;
            PlayerStore files = components.charCache;
            String email = character.email;
            String pid = character.playerId;
            // The runner's states are mutable: reading its publish count redraws the screen after each change.
            ComposerUtils.y(TasksRunner.published, composer).getValue();
            TasksRunner.prepare(components);
            PlayerState state = TasksRunner.getOrCreateState(character, session);
            RefreshOnResumeKt.RefreshOnResume(pid);

            // The character's settings, read again when another character is selected.
            composer.startReplaceGroup(-1520461214);
            boolean reset = composer.changed(character.key);
            TaskService prefs = (TaskService) remember(composer, reset, () -> {
                FarmerRequester store = new FarmerRequester(files, 0);
                return new TaskService(store, new TaskProfile(new TaskGate(store), files));
            });
            TaskGate gate = prefs.profile.taskGate;
            MutableState autoRun = state(composer, reset, () -> app.autopilot.CooldownRules.isAutoEnabled(files, email, pid, "tasks", null));
            MutableState showDone = state(composer, reset, () -> Boolean.FALSE);
            // The handshake flag as FarmToggleAction keeps it: in the runner's state, else in farm_slots.json.
            MutableState handshake = state(composer, reset, () -> {
                org.json.JSONObject slots = files.readPlayerJson(email, pid, "farm_slots.json");
                return state.autoPlay != null ? state.autoPlay : slots != null && slots.optBoolean("autoPlay");
            });
            MutableState confirm = state(composer, reset, () -> null);
            MutableState open = state(composer, reset, () -> "");
            G.l0_2 count = (G.l0_2) remember(composer, reset, () -> ComposerUtils.P(prefs.getRestoreApBuy(email, pid)));
            G.l0_2 level = (G.l0_2) remember(composer, reset, () -> ComposerUtils.P(prefs.getCrystalUpgradeLevel(email, pid)));
            MutableState navFlags = state(composer, reset, () -> prefs.getTaskFlags(email, pid));
            MutableState heroLink = state(composer, reset, () -> prefs.isHeroLinked(email, pid));
            MutableState resistUp = state(composer, reset, () -> prefs.isResistUp(email, pid));
            MutableState envelopeNow = state(composer, reset, () -> prefs.isRedEnvelopeReady(email, pid));
            MutableState botsText = state(composer, reset, () -> "");
            // the character's unchecked and checked task ids, as the bots' job reads them back
            MutableState offTasks = state(composer, reset, () -> AutoTaskRules.loadOffTasks(files, email, pid));
            MutableState onTasks = state(composer, reset, () -> AutoTaskRules.loadOnTasks(files, email, pid));
            MutableState noRsr = state(composer, reset, () -> "1".equals(prefs.store.fetch(email, pid, "bounty_no_rsr").trim()));
            composer.endReplaceGroup();

            boolean done = (Boolean) showDone.getValue();
            SlotView slot = new SlotView(state.online2, false, state.runningTask, new ArrayList(state.logs), "", 0, 0, 0, 0, false, false, 0, "",
                    false, "", new HashMap(), "", 0, state.progressCurrent, null, 0);
            ArrayList<TaskCard> cards = new ArrayList<>();
            ArrayList checked = new ArrayList();
            Iterator specs = QuestCatalog.specs().iterator();
            while (specs.hasNext()) {
                TaskSpec spec = (TaskSpec) specs.next();
                TaskCard card = card(spec, gate, state, files, (String) open.getValue());
                boolean isDone = gate.isDone(pid, spec.id) || !TasksRunner.isDue(state, spec.id);
                if (isDone == done) {
                    cards.add(card);
                    if (card.autoOn && !done) {
                        checked.add(spec.id);
                    }
                }
            }

            AutoTaskSection section = new AutoTaskSection((G.g0_2) autoRun, files, email, pid, (G.g0_2) showDone, true, slot, checked,
                    (G.g0_2) handshake, components, character, session, (G.g0_2) confirm);
            Function2<Object, Object, Object> hero = (c, ch) -> section.e(r.w_2.a_3, c, 0);
            Widgets.panel(LanguageRegistry.translate("Задания"), null, null, hero, composer, 0, 0);
            Card.SlotCard(slot, composer, 0);
            // the bot's session and its log
            BotScreens.BotContent(host, composer, 0);
            if (state.statusText.length() > 0) {
                Widgets.label(state.statusText, Card.toneColor(state.statusTone), null, composer, 0, 6);
            }

            String header = LanguageRegistry.format("Для персонажа {0}", character.displayLabel());
            for (TaskCard card : cards) {
                composer.startMovableGroup(-1520420806, card.taskId);
                String id = card.taskId;
                U1.a_2 onOpen = new U1.a_2() {
                    @Override
                    public Object a() {
                        open.setValue(id.equals(open.getValue()) ? "" : id);
                        return Unit.INSTANCE;
                    }
                };
                U1.a_2 onAuto = new U1.a_2() {
                    @Override
                    public Object a() {
                        AutoTaskRules.setAutoTask(files, email, pid, id, !card.autoOn);
                        TasksRunner.publishStates();
                        return Unit.INSTANCE;
                    }
                };
                Card.renderTaskCard(card, slot.busy, onOpen, onAuto, composer, 0);
                if (card.open) {
                    U1.c_2 onRow = new U1.c_2() {
                        @Override
                        public Object h(Object value) {
                            AutoTaskRules.setAutoTask(files, email, pid, id, (Boolean) value);
                            TasksRunner.publishStates();
                            return Unit.INSTANCE;
                        }
                    };
                    // "Всем ботам сразу": the row (and with Собирать the instant collect) set for every bot character.
                    String botsJob = "tasks:red-envelope-bots";
                    U1.c_2 onBots = new BotSettingsWriter(host, components, botsText, files, email, pid, prefs, offTasks, onTasks, envelopeNow);
                    boolean running = id.equals(slot.runScript);
                    // while its script runs, the task's button stops it (WarActionTask 0: StopScriptAction on the session)
                    RunButton runButton = new RunButton(LanguageRegistry.translate(running ? "Остановить" : "Выполнить"), running || !slot.isQueued(id));
                    app.functional.Function0 onRun = running ? new app.calc.WarActionTask(host, id, 0) : id.equals("red_envelope_collect") ? new PendingAction(components, character, session, 0) : new U1.a_2() {
                        @Override
                        public Object a() {
                            TasksRunner.submit(new U1.a_2() {
                                @Override
                                public Object a() {
                                    TasksRunner.runFirst(state, id);
                                    return Unit.INSTANCE;
                                }
                            });
                            return Unit.INSTANCE;
                        }
                    };
                    RewardCardContent panel = new RewardCardContent(card, header, true, prefs, email, pid, host, session, slot);
                    NoticeSaver.render(card, true, slot, runButton, header, done, count.f(),
                            new LimitSettingsConsumer(prefs, email, pid, (G.l0_2) count, 3), (NavFlags) navFlags.getValue(),
                            new SettingsConsumer(prefs, email, pid, (G.g0_2) navFlags, 3), level.f(),
                            new LimitSettingsConsumer(prefs, email, pid, (G.l0_2) level, 4), (Boolean) heroLink.getValue(),
                            new SettingsConsumer(prefs, email, pid, (G.g0_2) heroLink, 4), (Boolean) resistUp.getValue(),
                            new SettingsConsumer(prefs, email, pid, (G.g0_2) resistUp, 5), card.autoOn, onRow, (Boolean) envelopeNow.getValue(),
                            new SettingsConsumer(prefs, email, pid, (G.g0_2) envelopeNow, 6), (String) botsText.getValue(),
                            host.getPendingJobs().contains(botsJob), onBots, (Boolean) noRsr.getValue(),
                            new SettingsConsumer(prefs, email, pid, (G.g0_2) noRsr, 2), onRun,
                            (app.functional.BinaryFunction) O.f.b(-1520424105, panel, composer), composer, 0, 0, 0);
                }
                composer.endReplaceGroup();
            }

            // "Выполнить все" with paid restore_ap checked waits here for the confirm (calc.ActionTask 8).
            U1.a_2 pending = (U1.a_2) confirm.getValue();
            if (pending != null) {
                U1.a_2 dismiss = new U1.a_2() {
                    @Override
                    public Object a() {
                        confirm.setValue(null);
                        return Unit.INSTANCE;
                    }
                };
                U1.a_2 run = new U1.a_2() {
                    @Override
                    public Object a() {
                        confirm.setValue(null);
                        pending.a();
                        return Unit.INSTANCE;
                    }
                };
                String cost = QuestCatalog.totalPurchaseCost(count.f()) + LanguageRegistry.translate(" алмазов");
                Function2<Object, Object, Object> text = (c, ch) -> {
                    Widgets.label(cost, 0L, null, c, 0, 6);
                    return Unit.INSTANCE;
                };
                Function2<Object, Object, Object> buttons = (c, ch) -> {
                    Widgets.actionButton(LanguageRegistry.translate("Выполнить все"), run, null, null, true, null, c, 0, 60);
                    Widgets.actionButton(LanguageRegistry.translate("Отмена"), dismiss, null, null, true, null, c, 0, 60);
                    return Unit.INSTANCE;
                };
                Widgets.dialog(QuestCatalog.titleFor("restore_ap"), dismiss, 0L, buttons, false, text, composer, 0, 0);
            }
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionRouter(host, $changed, 9);
        }
    }

    /** The row of a task: its title and hint, whether it is checked, and what the gate and the runner say of it. */
    static TaskCard card(TaskSpec spec, TaskGate gate, PlayerState state, PlayerStore files, String open) {
        String id = spec.id;
        String pid = state.pid;
        int limit = QuestCatalog.dailyLimit(id);
        String counter = limit > 0 ? gate.dailyProgressText(limit, pid, id) : id.equals("red_envelope_collect") ? gate.envelopeText(pid) : "";
        boolean running = id.equals(state.runningTask);
        String status = running ? QuestCatalog.statusText(id, false) : state.logs.contains(id) ? LanguageRegistry.translate("в очереди") : "";
        return new TaskCard(id, spec.title, spec.description, id.equals(open), AutoTaskRules.isTaskEnabled(files, state.region, pid, id), counter,
                status, "", running, null, id.equals("alliance_challenge") && gate.isChallengeNeeded(pid), gate.isMissed(pid, id),
                id.equals("red_envelope_collect") && gate.isEnvelopesEmpty(pid), false);
    }

    // remember { init() } in a group of its own, made again when reset
    private static Object remember(Composer composer, boolean reset, kotlin.jvm.functions.Function0<Object> init) {
        composer.startReplaceGroup(-1520401377);
        Object value = composer.rememberedValue();
        if (reset || value == ComposerEmpty.value) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        return value;
    }

    private static MutableState state(Composer composer, boolean reset, kotlin.jvm.functions.Function0<Object> init) {
        return (MutableState) remember(composer, reset, () -> ComposerUtils.mutableStateOf(init.invoke()));
    }
}
