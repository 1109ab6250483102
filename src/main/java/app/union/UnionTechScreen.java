package app.union;

import static app.union.AllianceUiKt.remember;

import app.resources.LanguageRegistry;
import app.widgets.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import standin.Fn;

/**
 * Pieces of the alliance research tab: the research state, the list of research groups with a
 * card for each, and the banner picture.
 */
public final class UnionTechScreen {

    private UnionTechScreen() {
    }

    /** The alliance's research level and points, the error when there is one, then its groups. */
    public static void UnionTechContent(UnionTechState state, Object composer, int changed) {
        Function2<Object, Object, Object> content = (c, ch) -> {
            if (state.error.length() > 0) {
                Widgets.label(state.error, UnionQuestViewsKt.noticeColor, null, c, 0, 6);
            }
            String level = state.allianceMax ? LanguageRegistry.format("Уровень альянса: {0} (максимум)", state.allianceLevel) : LanguageRegistry.format("Уровень альянса: {0} — опыт {1}/{2}", state.allianceLevel, state.allianceExp, state.allianceNeed);
            Widgets.label(level, 0L, null, c, 0, 6);
            drawTechList(state, false, 0, null, c, 0);
            return Unit.INSTANCE;
        };
        Widgets.panel(LanguageRegistry.translate("Исследования альянса"), null, null, content, composer, 0, 0);
    }

    /** A card for every research group; a tap hands the group's id to onSelect (none without it). */
    public static void drawTechList(UnionTechState state, boolean compact, int selectedId, U1.c_2 onSelect, Object composer, int changed) {
        for (Object item : state.groups) {
            UnionTechGroup group = (UnionTechGroup) item;
            Function0<Unit> onClick = () -> {
                if (onSelect != null) {
                    Fn.call(onSelect, Integer.valueOf(group.id));
                }
                return Unit.INSTANCE;
            };
            drawMemberCard(group, state.canResearch, group.id == selectedId, onClick, composer, 0);
        }
    }

    /** One research group: name, level of max, the experience of the level and, while it runs, the time left. */
    public static void drawMemberCard(UnionTechGroup group, boolean canResearch, boolean selected, Object onClick, Object composer, int changed) {
        String title = (selected ? "▶ " : "") + group.nameRu;
        String subtitle = LanguageRegistry.format("Уровень {0}/{1}", group.level, group.max);
        Function2<Object, Object, Object> content = (c, ch) -> {
            if (group.need > 0) {
                Widgets.label(group.exp + " / " + group.need, 0L, null, c, 0, 6);
            }
            if (group.leftSec > 0) {
                Widgets.label(LanguageRegistry.format("Идёт исследование: {0} мин", (group.leftSec + 59) / 60), UnionQuestViewsKt.noticeColor, null, c, 0, 6);
            }
            Widgets.actionButton(LanguageRegistry.translate("Выбрать"), onClick, null, null, canResearch, null, c, 0, 0);
            return Unit.INSTANCE;
        };
        Widgets.panel(title, subtitle, null, content, composer, 0, 0);
    }

    /**
     * The alliance research tab of the selected character's session: the research state is read when
     * the session changes (off the main thread), then drawTechContent. A group chip selects the group;
     * Исследовать and Рекомендовать send that action for it, Обновить reads the state again from the game.
     */
    public static void drawTechScreen(app.ui.MainViewModel model, Object composer, int changed) {
        runtime.Composer c = (runtime.Composer) composer;
        app.license.GameSession session = model.getSelectedStatus();
        String sid = session != null ? session.id : "";
        boolean online = session != null && session.connected;
        runtime.MutableState result = (runtime.MutableState) remember(c, 1493327001, () -> G.d.mutableStateOf(null));
        runtime.MutableState message = (runtime.MutableState) remember(c, 1493327002, () -> G.d.mutableStateOf(""));
        runtime.MutableState busy = (runtime.MutableState) remember(c, 1493327003, () -> G.d.mutableStateOf(Boolean.FALSE));
        runtime.MutableState selected = (runtime.MutableState) remember(c, 1493327004, () -> G.d.mutableStateOf(Integer.valueOf(0)));
        runtime.MessageSink shownAt = (runtime.MessageSink) remember(c, 1493327005, () -> G.d.longStateOf(0L));
        runtime.MessageSink updatedAt = (runtime.MessageSink) remember(c, 1493327006, () -> G.d.longStateOf(0L));
        // Runs a read or an action off the main thread; busy holds while it runs.
        java.util.function.Consumer<Runnable> start = work -> {
            busy.setValue(Boolean.TRUE);
            new Thread(() -> {
                try {
                    work.run();
                } finally {
                    busy.setValue(Boolean.FALSE);
                }
            }, "union-tech").start();
        };
        Function2<Object, Object, Object> load = (scope, continuation) -> {
            if (sid.length() > 0) {
                start.accept(() -> fetchTechState(model, sid, (G.g0_2) result, (G.g0_2) message, shownAt, updatedAt, false, null));
            }
            return Unit.INSTANCE;
        };
        G.d.launchedEffect(sid, load, c);
        UnionTechState state = (UnionTechState) result.getValue();
        int selectedId = ((Integer) selected.getValue()).intValue();
        boolean running = ((Boolean) busy.getValue()).booleanValue();
        kotlin.jvm.functions.Function1<Object, Unit> onSelect = id -> {
            selected.setValue(id);
            return Unit.INSTANCE;
        };
        java.util.function.Function<String, Function0<Unit>> action = name -> () -> {
            start.accept(() -> {
                try {
                    kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                            SendRequestCoroutineKt.sendRequestCoroutineTech(online, model, sid, name, null, selectedId, message, shownAt, result, updatedAt, (kotlin.coroutines.Continuation) continuation));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            });
            return Unit.INSTANCE;
        };
        Function0<Unit> onRefresh = () -> {
            start.accept(() -> fetchTechState(model, sid, (G.g0_2) result, (G.g0_2) message, shownAt, updatedAt, true, null));
            return Unit.INSTANCE;
        };
        drawTechContent(state, System.currentTimeMillis(), updatedAt.getLongValue(), online, running, (String) message.getValue(), selectedId,
                onSelect, state != null && state.canResearch, action.apply("research"), state != null && state.canRecommend, action.apply("recommend"),
                state != null ? state.settingPlan : "", null, onRefresh, null, null, composer, 0, 0);
    }

    /** The banner picture of the tab, by its asset name. */
    public static void drawBannerImage(String name, Object modifier, Object scale, Object composer, int changed, int defaults) {
        Widgets.assetImage(name, modifier, "banner", null, composer, 0, 0);
    }

    /** Shows text as the tab's status and stamps the time it was set. */
    public static void storeCachedValue(runtime.MutableState state, runtime.MessageSink shownAt, String text) {
        state.setValue(text);
        shownAt.setLongValue(System.currentTimeMillis());
    }

    /**
     * Reads the research state of sid (refresh asks the engine to read the game again) into
     * resultState and stamps timeSink; a refusal or no answer goes to message with its time in
     * shownAt. It blocks instead of suspending, so the continuation is not kept; run it off the main thread.
     */
    public static Object fetchTechState(app.ui.MainViewModel model, String sid, G.g0_2 resultState, G.g0_2 message, G.m0_2 shownAt, G.m0_2 timeSink, boolean refresh, L1.d continuation) {
        try {
            String path = "/kgai/r5/tech?sid=" + java.net.URLEncoder.encode(sid, "UTF-8") + (refresh ? "&refresh=1" : "");
            UnionTechState state = GameDataParser.parseResearchState(model.container.getLazyCache().get(path, refresh ? 30L : 10L));
            resultState.setValue(state);
            timeSink.g(System.currentTimeMillis());
            if (state.error.trim().length() > 0) {
                message.setValue(GameDataParser.describeRefusal(state.error, state.code));
                shownAt.g(System.currentTimeMillis());
            }
        } catch (Exception e) {
            message.setValue(LanguageRegistry.translate("Сервер не ответил — попробуйте ещё раз."));
            shownAt.g(System.currentTimeMillis());
        }
        return "";
    }

    /**
     * The research tab: the status message, when the state was read, the groups (a tap hands the
     * group id to onSelect, the selected one marked), the research and recommend buttons for the
     * selected group, the plan line and the reload button.
     */
    public static void drawTechContent(UnionTechState state, long now, long updatedAt, boolean online, boolean busy, String message, int selectedId,
                                       Object onSelect, boolean canResearch, Object onResearch, boolean canRecommend, Object onRecommend,
                                       String plan, Object onPlan, Object onRefresh, Object onOpen, Object onPage, Object composer, int changed, int defaults) {
        if (message != null && message.length() > 0) {
            Widgets.label(message, UnionQuestViewsKt.noticeColor, null, composer, 0, 6);
        }
        if (updatedAt > 0L && now >= updatedAt) {
            Widgets.drawHint(LanguageRegistry.format("Обновлено {0} с назад", (now - updatedAt) / 1000L), 0L, null, composer, 0, 6);
        }
        if (state != null) {
            Widgets.label(LanguageRegistry.format("Уровень альянса: {0}", state.allianceLevel), 0L, null, composer, 0, 6);
            for (Object item : state.groups) {
                UnionTechGroup group = (UnionTechGroup) item;
                Function0<Object> select = () -> Fn.call(onSelect, Integer.valueOf(group.id));
                Widgets.chip(group.nameRu, group.id == selectedId, select, null, !busy, null, null, composer, 0, 0);
            }
        }
        boolean picked = selectedId > 0;
        Widgets.actionButton(LanguageRegistry.translate("Исследовать"), onResearch, null, null, online && !busy && picked && canResearch, null, composer, 0, 0);
        Widgets.actionButton(LanguageRegistry.translate("Рекомендовать"), onRecommend, null, null, online && !busy && picked && canRecommend, null, composer, 0, 0);
        if (plan != null && plan.length() > 0) {
            Widgets.label(LanguageRegistry.format("План: {0}", plan), 0L, null, composer, 0, 6);
        }
        Widgets.actionButton(LanguageRegistry.translate("Обновить"), onRefresh, null, null, !busy, null, composer, 0, 0);
    }
}
