package app.union;

import static app.union.AllianceUiKt.remember;

import app.canvas.ColorUtils;
import app.resources.LanguageRegistry;
import app.license.PlayerStore;
import app.ui.MainViewModel;
import app.widgets.Widgets;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Pieces of the alliance quests tab: the progress of the active quest, the arrow that opens a row,
 * the progress bar and the line shown without an alliance.
 */
public final class UnionQuestViewsKt {

    public static final long noticeColor = ColorUtils.ofArgb(0xFFB26A00L);

    public static final long colorStopped = ColorUtils.ofArgb(0xFF9E9E9EL);

    private UnionQuestViewsKt() {
    }

    /** Whether the auto flag held by state is on. */
    public static boolean readAutoFlag(G.g0_2 state) {
        Object value = state.getValue();
        return value instanceof Boolean && ((Boolean) value).booleanValue();
    }

    /** The active quest: its name, the value reached against the target and the time left at now (ms). */
    public static void drawQuestProgress(UnionQuestActive quest, long now, Object composer, int changed) {
        Widgets.label(quest.name, 0L, null, composer, 0, 6);
        String progress = quest.target > 0 ? quest.value + " / " + quest.target : String.valueOf(quest.value);
        Widgets.label(progress, 0L, null, composer, 0, 6);
        if (quest.target > 0) {
            drawProgressBar((float) Math.min(1.0, (double) quest.value / quest.target), composer, 0);
        }
        long leftMillis = quest.endTs * 1000L - now;
        if (quest.endTs > 0 && leftMillis > 0) {
            long leftMinutes = leftMillis / 60000L;
            Widgets.label(LanguageRegistry.format("До конца: {0} ч {1} мин", leftMinutes / 60L, leftMinutes % 60L), colorStopped, null, composer, 0, 6);
        }
    }

    /** The arrow that opens or closes a row; onClick flips it. */
    public static void drawToggleArrow(boolean selected, boolean enabled, U1.a_2 onClick, Object composer, int changed) {
        Widgets.actionButton(selected ? "▲" : "▼", onClick, null, null, enabled, null, composer, 0, 0);
    }

    /** A progress bar filled to weight (0..1); in the tree its percent. */
    public static void drawProgressBar(float weight, Object composer, int changed) {
        int percent = Math.round(Math.max(0.0f, Math.min(1.0f, weight)) * 100.0f);
        Widgets.label(percent + "%", 0L, null, composer, 0, 6);
    }

    /** The line shown when the character is in no alliance. */
    public static void drawEmptyAlliance(int changed, Object composer, String text) {
        Widgets.label(text, noticeColor, null, composer, 0, 6);
    }

    /**
     * The alliance quests tab of the selected character's session: the saved order settings (auto and
     * start time; ToggleQuestsAction and UnionQuestsStartAction save them and read the quests again),
     * the reload button, the message, then the quests. The quests are read when the session changes.
     */
    public static void drawUnionQuests(MainViewModel model, Object composer, int changed) {
        runtime.Composer c = (runtime.Composer) composer;
        app.license.GameCharacter character = model.findSelectedPlayer();
        app.license.GameSession session = model.getSelectedStatus();
        if (character == null || session == null) {
            drawEmptyAlliance(0, composer, LanguageRegistry.translate("Выберите персонажа"));
            return;
        }
        PlayerStore store = model.container.charCache;
        String sid = session.id;
        java.util.Map extras = store.readExtras(character.email, character.playerId);
        G.g0_2 autoState = (G.g0_2) remember(c, 1620870001, () -> G.d.mutableStateOf(Boolean.valueOf("1".equals(extras.get("union_quests_auto")))));
        G.g0_2 orderState = (G.g0_2) remember(c, 1620870002, () -> G.d.mutableStateOf(UnionQuestText.splitTokens((String) extras.get("union_quests_order"))));
        G.l0_2 startMinutes = (G.l0_2) remember(c, 1620870003, () -> G.d.mutableIntStateOf(Math.max(0, UnionQuestText.parseMinutes((String) extras.get("union_quests_start")))));
        G.g0_2 questsState = (G.g0_2) remember(c, 1620870004, () -> G.d.mutableStateOf(null));
        G.l0_2 changeCount = (G.l0_2) remember(c, 1620870005, () -> G.d.mutableIntStateOf(0));
        G.g0_2 busyState = (G.g0_2) remember(c, 1620870006, () -> G.d.mutableStateOf(Boolean.FALSE));
        G.g0_2 messageState = (G.g0_2) remember(c, 1620870007, () -> G.d.mutableStateOf(""));
        G.m0_2 lastApply = (G.m0_2) remember(c, 1620870008, () -> G.d.longStateOf(0L));
        f2.a0_2[] jobs = (f2.a0_2[]) remember(c, 1620870009, () -> new f2.a0_2[1]);
        Function2<Object, Object, Object> load = (scope, continuation) -> {
            Function2<Object, Object, Object> read = (readScope, readContinuation) ->
                    requestQuests(model, sid, questsState, busyState, messageState, changeCount, lastApply, autoState, false, L1.d.wrap((kotlin.coroutines.Continuation) readContinuation));
            f2.z_2.t(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlinx.coroutines.Dispatchers.getIO(), null, read, 2);
            return Unit.INSTANCE;
        };
        G.d.launchedEffect(sid, load, c);
        boolean busy = ((Boolean) busyState.getValue()).booleanValue();
        long now = System.currentTimeMillis();
        UnionQuestsState state = (UnionQuestsState) questsState.getValue();
        ToggleQuestsAction onToggle = new ToggleQuestsAction(autoState, model, store, character.email, character.playerId, false, sid, jobs, orderState, startMinutes,
                questsState, changeCount, busyState, messageState, lastApply, 1);
        UnionQuestsStartAction onStartChange = new UnionQuestsStartAction(startMinutes, model, store, character.email, character.playerId, false, sid, jobs, autoState,
                orderState, questsState, changeCount, busyState, messageState, lastApply);
        U1.a_2 onSync = new U1.a_2() {
            @Override
            public Object a() {
                saveSettings(false, sid, jobs, model, autoState, orderState, startMinutes, questsState, changeCount, busyState, messageState, lastApply);
                return Unit.INSTANCE;
            }
        };
        drawSettingsDialog(state, readAutoFlag(autoState), startMinutes.getIntValue(), now, false, true, LanguageRegistry.translate("Задания альянса"), busy,
                onToggle, onStartChange, onSync, composer, 0, 0);
        String message = (String) messageState.getValue();
        if (message.length() > 0) {
            Widgets.label(message, noticeColor, null, composer, 0, 6);
        }
        drawQuestsDialog(state, readAutoFlag(autoState), true, false, now, composer, 0);
        // The first commit's order panel: the arrows move a quest (QuestReorderStep), «Как в игре» drops the order (ToggleQuestsAction 0).
        QuestReorderStep onMove = new QuestReorderStep(state, orderState, model, store, character.email, character.playerId, false, sid, jobs, autoState, startMinutes,
                questsState, changeCount, busyState, messageState, lastApply);
        ToggleQuestsAction onReset = new ToggleQuestsAction(orderState, model, store, character.email, character.playerId, false, sid, jobs, autoState, startMinutes,
                questsState, changeCount, busyState, messageState, lastApply, 0);
        Widgets.panel(LanguageRegistry.translate("Порядок заданий"), null, null, new AllianceTasksPanel(state, (List) orderState.getValue(), readAutoFlag(autoState), true,
                true, !busy, onMove, onReset), composer, 0, 0);
    }

    /** Saves one union-quests setting of the character (union_quests_auto, _order, _start): the character-setting write of LavaHakaKt. */
    public static void fetchQuestDetail(MainViewModel model, PlayerStore store, String email, String playerId, String key, String value) {
        LavaHakaKt.saveLavaHakaSetting(model, store, email, playerId, key, value);
    }

    /**
     * After a settings change (autoState, orderState and startMinutes hold the settings as saved):
     * the change count goes up, the time of the change is noted in lastApply, and the quests state
     * of sid is read again from the engine in the background (jobs[0]); a reload still running is
     * cancelled first.
     */
    public static void saveSettings(boolean compact, String sid, f2.a0_2[] jobs, MainViewModel model, G.g0_2 autoState, G.g0_2 orderState, G.l0_2 startMinutes, G.g0_2 questsState, G.l0_2 changeCount, G.g0_2 busyState, G.g0_2 messageState, G.m0_2 lastApply) {
        changeCount.g(changeCount.f() + 1);
        lastApply.g(System.currentTimeMillis());
        if (jobs.length == 0) {
            return;
        }
        if (jobs[0] != null) {
            jobs[0].cancel(null);
        }
        Function2<Object, Object, Object> reload = (scope, continuation) ->
                requestQuests(model, sid, questsState, busyState, messageState, changeCount, lastApply, autoState, true, L1.d.wrap((kotlin.coroutines.Continuation) continuation));
        jobs[0] = f2.z_2.t(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlinx.coroutines.Dispatchers.getIO(), null, reload, 2);
    }

    /**
     * Reads the union-quests state of sid (refresh asks the engine to read the game again) into
     * questsState; a refusal or no answer is shown in messageState. busyState is set while it runs.
     * It blocks instead of suspending, so the continuation is not kept; run it off the main thread.
     */
    public static Object requestQuests(MainViewModel model, String sid, G.g0_2 questsState, G.g0_2 busyState, G.g0_2 messageState, G.l0_2 changeCount, G.m0_2 lastApply, G.g0_2 autoState, boolean refresh, L1.d continuation) {
        busyState.setValue(Boolean.TRUE);
        try {
            UnionQuestsState state = GameDataParser.parseKvkState(model.container.getLazyCache().get(UnionQuestText.buildUnionQuestsPath(sid, refresh), refresh ? 15L : 10L));
            questsState.setValue(state);
            messageState.setValue(state.error.length() > 0 ? UnionQuestText.errorMessage(state.error) : "");
        } catch (Exception e) {
            messageState.setValue(LanguageRegistry.translate("Сервер не ответил — попробуйте ещё раз."));
            lastApply.g(System.currentTimeMillis());
        } finally {
            busyState.setValue(Boolean.FALSE);
        }
        return "";
    }

    /**
     * The quests of the alliance: whether the order runs (auto), the active quest and the planned
     * ones with their state and start time. Nothing is drawn while hidden.
     */
    public static void drawQuestsDialog(UnionQuestsState state, boolean auto, boolean visible, boolean compact, long now, Object composer, int changed) {
        if (!visible) {
            return;
        }
        Widgets.sectionTitle(LanguageRegistry.translate("Задания альянса"), null, composer, 0, 2);
        if (state == null || !state.ok) {
            drawEmptyAlliance(0, composer, state != null && state.error.length() > 0 ? UnionQuestText.errorMessage(state.error) : LanguageRegistry.translate("Нет данных"));
            return;
        }
        Widgets.label(LanguageRegistry.translate(auto ? "Порядок: включён" : "Порядок: выключен"), 0L, null, composer, 0, 6);
        if (state.active != null) {
            drawQuestProgress(state.active, now, composer, 0);
        }
        if (compact) {
            return;
        }
        for (Object item : state.plan) {
            UnionQuestPlanRow row = (UnionQuestPlanRow) item;
            String when = row.startTs > 0L ? UnionQuestText.sortChainsByLength(row.startTs) + " UTC" : "";
            Widgets.label(("#" + row.pos + " " + UnionQuestText.localizeQuestName(row.family, row.name) + " " + when).trim(), row.user ? 0L : colorStopped, null, composer, 0, 6);
        }
    }

    /**
     * The dialog that orders the quests: each slot with its arrows (onMove gets its index and -1 or
     * 1), then the done button (onDone). Locked or busy, the arrows are off.
     */
    public static void drawOrderDialog(UnionQuestsState state, List slots, boolean enabled, boolean active, boolean locked, boolean busy, U1.e_2 onMove, U1.a_2 onDone, Object composer, int changed) {
        Function2<Object, Object, Object> body = (c, ch) -> {
            int index = 0;
            for (Object item : slots) {
                UnionQuestSlot slot = (UnionQuestSlot) item;
                drawQuestRow(state, slot, index, slots.size(), null, false, false, true, enabled && !locked && !busy, onMove, c, 0);
                index++;
            }
            return Unit.INSTANCE;
        };
        Function2<Object, Object, Object> buttons = (c, ch) -> {
            Widgets.actionButton(LanguageRegistry.translate("Готово"), onDone, null, null, !busy, null, c, 0, 0);
            return Unit.INSTANCE;
        };
        Widgets.dialog(LanguageRegistry.translate("Порядок заданий"), onDone, 0L, buttons, false, body, composer, 0, 0);
    }

    /**
     * One quest of the order: its place and name, its planned state (when planRow is given), and,
     * when editable, the arrows that move it (onMove gets index and -1 or 1), on while enabled.
     */
    public static void drawQuestRow(UnionQuestsState state, UnionQuestSlot slot, int index, int total, UnionQuestPlanRow planRow, boolean showHint, boolean mixed, boolean editable, boolean enabled, app.functional.BinaryFunction onMove, Object composer, int changed) {
        UnionQuestKind kind = UnionQuestText.findQuestSlot(state, slot.family, slot.cfg);
        String name = UnionQuestText.localizeQuestName(slot.family, planRow != null ? planRow.name : kind != null ? kind.name : slot.family);
        Widgets.label(slot.pos + ". " + name, slot.user ? 0L : colorStopped, null, composer, 0, 6);
        if (planRow != null) {
            String text = planRow.why.length() > 0 ? GameDataParser.describeScheduleSource(planRow.why) : planRow.state;
            if (text.length() > 0) {
                Widgets.drawHint(text, 0L, null, composer, 0, 6);
            }
        }
        if (editable) {
            Function0<Object> up = () -> onMove.invoke(Integer.valueOf(index), Integer.valueOf(-1));
            Function0<Object> down = () -> onMove.invoke(Integer.valueOf(index), Integer.valueOf(1));
            Widgets.actionButton("▲", up, null, null, enabled && index > 0, null, composer, 0, 0);
            Widgets.actionButton("▼", down, null, null, enabled && index < total - 1, null, composer, 0, 0);
        }
    }

    /**
     * The settings of the quests order, titled by title: the first commit's schedule panel (AllianceScheduleScreen):
     * the order switch (onToggle), the first quest's time in UTC (onStartChange gets the new minutes), today's
     * published count and the warning of the current state, and the reload button (onSync, off while busy).
     */
    public static void drawSettingsDialog(UnionQuestsState state, boolean auto, int startMinutes, long now, boolean compact, boolean expanded, String title, boolean busy, U1.a_2 onToggle, U1.c_2 onStartChange, U1.a_2 onSync, Object composer, int changed, int changed1) {
        Widgets.panel(title, null, null, new AllianceScheduleScreen(auto, onToggle, state, !busy, now, onSync, !busy, false, "", startMinutes, onStartChange), composer, 0, 0);
    }
}
