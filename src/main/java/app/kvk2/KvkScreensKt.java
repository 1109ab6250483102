package app.kvk2;

import app.canvas.ColorUtils;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.widgets.Widgets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The KvK screen's tower seize and fort kick lists: one item per assigned character, with its
 * target, its last status and the start and stop buttons of its script.
 */
public final class KvkScreensKt {

    public static final int ZERO = 0;

    public static final int DEFAULT_VALUE = 0;

    public static final int stateValue = 0;

    public static final long textColor = ColorUtils.ofArgb(0xFF1B2A41L);

    public static final long labelColor = ColorUtils.ofArgb(0xFF5A6B85L);

    public static final long connectingColor = ColorUtils.ofArgb(0xFFE0A030L);

    private KvkScreensKt() {
    }

    /** A grey line that explains the setting above it. */
    public static void HintText(int changed, Object composer, String text) {
        Widgets.label(text, labelColor, null, composer, 0, 6);
    }

    /** The hint, then one button that starts script for every assigned character of pids. */
    public static void AllActionsBar(MainViewModel model, String script, String hint, boolean hasOffline, Set pids, Object composer, int changed) {
        HintText(0, composer, hint);
        if (hasOffline) {
            HintText(0, composer, LanguageRegistry.translate("Часть персонажей не в сети: бот подключит их перед запуском."));
        }
        Function0<Unit> onStartAll = () -> {
            KvkScriptRunner.INSTANCE.startAvailable(model, script, pids);
            return Unit.INSTANCE;
        };
        Widgets.actionButton(LanguageRegistry.translate("Запустить всех"), onStartAll, null, null, !pids.isEmpty(), null, composer, 0, 0);
    }

    /** Every character with a target site, as TowerSeizeItem. */
    public static void TowerList(MainViewModel model, KvkMapSnapshot snapshot, Map assignments, List members, long now, Object composer, int changed) {
        for (Map.Entry entry : (Iterable<Map.Entry>) assignments.entrySet()) {
            KvkAssignment assignment = (KvkAssignment) entry.getValue();
            if (assignment.siteId > 0) {
                TowerSeizeItem(model, snapshot, (String) entry.getKey(), assignment, assignments, members, now, composer, 0);
            }
        }
    }

    /** One character of the tower seize: its name, the target site and its script's status and buttons. */
    public static void TowerSeizeItem(MainViewModel model, KvkMapSnapshot snapshot, String pid, KvkAssignment assignment, Map assignments, List members, long now, Object composer, int changed) {
        String target = assignment.siteId > 0 ? KvkAssignments.describeObject(snapshot, assignment.siteId) : LanguageRegistry.translate("Цель не выбрана");
        scriptItem(model, pid, members, target, "kvk_tower_seize", composer);
    }

    /** Every character assigned to kick from the forts, as FortKickItem. */
    public static void FortKickList(MainViewModel model, Map assignments, List members, long now, Object composer, int changed) {
        for (Map.Entry entry : (Iterable<Map.Entry>) assignments.entrySet()) {
            KvkAssignment assignment = (KvkAssignment) entry.getValue();
            if (assignment.fortKick) {
                FortKickItem(model, (String) entry.getKey(), assignment, members, now, composer, 0);
            }
        }
    }

    /** One character of the fort kick: its name, its script's status and buttons. */
    public static void FortKickItem(MainViewModel model, String pid, KvkAssignment assignment, List members, long now, Object composer, int changed) {
        String target = assignment.burnCastles ? LanguageRegistry.translate("Выбивание из башен, замки противника жечь") : LanguageRegistry.translate("Выбивание из башен");
        scriptItem(model, pid, members, target, "kvk_fort_kick", composer);
    }

    /** The map state of the KvK screen: the event, the scan and the last event or error. */
    public static void KvkContent(MainViewModel model, KvkMapSnapshot snapshot, int slot, Object composer, int changed) {
        Function2<Object, Object, Object> content = (c, ch) -> {
            if (snapshot == null) {
                HintText(0, c, LanguageRegistry.translate("Карта ещё не загружена."));
                return Unit.INSTANCE;
            }
            Widgets.label(snapshot.eventOn ? LanguageRegistry.translate("Событие идёт") : LanguageRegistry.translate("Событие не идёт"), textColor, null, c, 0, 6);
            Widgets.label(LanguageRegistry.format("Объектов на карте: {0}", snapshot.sites.size()), textColor, null, c, 0, 6);
            if (snapshot.scanning) {
                HintText(0, c, LanguageRegistry.translate("Идёт сканирование карты…"));
            }
            if (snapshot.error != null && snapshot.error.length() > 0) {
                Widgets.label(snapshot.error, connectingColor, null, c, 0, 6);
            } else if (snapshot.lastEvent != null && snapshot.lastEvent.length() > 0) {
                HintText(0, c, snapshot.lastEvent);
            }
            return Unit.INSTANCE;
        };
        Widgets.panel(LanguageRegistry.translate("КвК"), null, null, content, composer, 0, 0);
    }

    /** Name of pid among members (the pid when it is not listed), target, status and the start/stop button. */
    private static void scriptItem(MainViewModel model, String pid, List members, String target, String script, Object composer) {
        String name = pid;
        boolean online = false;
        for (Object member : members) {
            if (member instanceof KvkWho && pid.equals(((KvkWho) member).pid)) {
                name = ((KvkWho) member).name;
                online = ((KvkWho) member).online;
            }
        }
        boolean running = KvkScriptRunner.isRunning(model, pid, script);
        String status = KvkScriptRunner.statusText(pid, script);
        String title = name;
        String subtitle = online ? target : target + " · " + LanguageRegistry.translate("не в сети");
        Function2<Object, Object, Object> content = (c, ch) -> {
            if (status.length() > 0) {
                HintText(0, c, status);
            }
            Function0<Unit> onClick = () -> {
                if (running) {
                    KvkScriptRunner.INSTANCE.stopScript(model, pid, script);
                } else {
                    KvkScriptRunner.startScript(model, pid, script);
                }
                return Unit.INSTANCE;
            };
            Widgets.actionButton(running ? LanguageRegistry.translate("Остановить") : LanguageRegistry.translate("Запустить"), onClick, null, null, true, null, c, 0, 0);
            return Unit.INSTANCE;
        };
        Widgets.panel(title, subtitle, null, content, composer, 0, 0);
    }
}
