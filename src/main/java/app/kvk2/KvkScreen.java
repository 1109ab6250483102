package app.kvk2;

import app.canvas.ColorUtils;
import app.license.GameCharacter;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.widgets.Widgets;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The KvK overview: its rows, the kind badges, the open/close panels, the clear-all dialog and the
 * mark counts kept per KVK id in the ui dir.
 */
public final class KvkScreen {

    public static final long colorSurface = ColorUtils.ofArgb(0xFFF4F7FCL);

    /** Colour of each badge kind. */
    public static final Map kindColorMap = new LinkedHashMap();

    static {
        kindColorMap.put("run", ColorUtils.ofArgb(0xFF3FA34DL));
        kindColorMap.put("wait", ColorUtils.ofArgb(0xFFE7A21CL));
        kindColorMap.put("error", ColorUtils.ofArgb(0xFFD64545L));
        kindColorMap.put("off", ColorUtils.ofArgb(0xFF9E9E9EL));
    }

    private KvkScreen() {
    }

    /** The server of the selected character, 0 when none is selected or its server is not a number. */
    public static int currentServer(MainViewModel model) {
        GameCharacter character = model.findSelectedPlayer();
        if (character == null) {
            return 0;
        }
        try {
            return Integer.parseInt(character.serverId.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Mark count of each KVK id, from kvk_marks/<id>_sites.txt in the ui dir. */
    public static Map loadMarkCounts(File uiDir) {
        LinkedHashMap counts = new LinkedHashMap();
        File[] files = new File(uiDir, "kvk_marks").listFiles();
        if (files == null) {
            return counts;
        }
        for (File file : files) {
            String name = file.getName();
            if (!name.endsWith("_sites.txt")) {
                continue;
            }
            int kvkId;
            try {
                kvkId = Integer.parseInt(name.substring(0, name.length() - "_sites.txt".length()));
            } catch (NumberFormatException e) {
                continue;
            }
            counts.put(Integer.valueOf(kvkId), Integer.valueOf(KvkMarkStore.countEntries(KvkMarkStore.readText(kvkId, uiDir, false))));
        }
        return counts;
    }

    /** A badge: its label in the colour of its kind. */
    public static void showKindBadge(String label, String kind, Object composer, int changed) {
        Object color = kindColorMap.get(kind);
        Widgets.label(label, color != null ? ((Long) color).longValue() : 0L, null, composer, 0, 6);
    }

    /** A count badge: the label with its number, in the colour of a running kind. */
    public static void showKindBadge(String label, int count, Object composer, int changed) {
        Widgets.label(LanguageRegistry.format("{0}: {1}", label, count), ((Long) kindColorMap.get("run")).longValue(), null, composer, 0, 6);
    }

    /** One row of the overview: name and server, its target, its mode and whether it waits. */
    public static void OverviewRow(KvkOvRow row, Object composer, int changed) {
        String title = row.server > 0 ? LanguageRegistry.format("{0} · сервер {1}", row.name, row.server) : row.name;
        String target = row.siteTitle != null && row.siteTitle.length() > 0 ? row.siteTitle : row.hasXY ? "X:" + (int) row.x + " Z:" + (int) row.z : "";
        Function2<Object, Object, Object> content = (c, ch) -> {
            if (row.targetMode != null && row.targetMode.length() > 0) {
                Widgets.label(row.targetMode, 0L, null, c, 0, 6);
            }
            if (row.waiting) {
                showKindBadge(LanguageRegistry.translate("ждёт подключения"), "wait", c, 0);
            } else if (!row.online) {
                showKindBadge(LanguageRegistry.translate("не в сети"), "off", c, 0);
            }
            return Unit.INSTANCE;
        };
        Widgets.panel(title, target, null, content, composer, 0, 0);
    }

    /** The assignments panel: a switch that opens or closes it. */
    public static void showAssignmentsPanel(MainViewModel model, KvkPanel panel, Object composer, int changed) {
        Object open = KvkUiState.panelOpen.getValue().get(panel);
        boolean isOpen = open != null && ((Boolean) open).booleanValue();
        Function0<Unit> toggle = () -> {
            KvkUiState.setPanelOpen(panel, !isOpen);
            return Unit.INSTANCE;
        };
        String label = panel == KvkPanel.BATTLE ? LanguageRegistry.translate("Назначения на бой") : LanguageRegistry.translate("Назначения на карте");
        Widgets.switchRow(label, isOpen, toggle, null, true, composer, 0, 0);
    }

    /** The KvK time: the event's state and the server time of the selected character. */
    public static void showTimerSection(MainViewModel model, Object composer, int changed) {
        int server = currentServer(model);
        String text = server > 0 ? LanguageRegistry.format("Сервер {0}", server) : LanguageRegistry.translate("Персонаж не выбран");
        Widgets.label(text, 0L, null, composer, 0, 6);
    }

    /** Asks before all plans are cleared; the confirm button runs onDone. */
    public static void showClearAllDialog(MainViewModel model, ArrayList plans, Function0 onDone, Object composer, int changed) {
        Function2<Object, Object, Object> content = (c, ch) -> {
            Widgets.label(LanguageRegistry.format("Снять все назначения: {0}?", plans.size()), 0L, null, c, 0, 6);
            return Unit.INSTANCE;
        };
        Function2<Object, Object, Object> buttons = (c, ch) -> {
            Widgets.actionButton(LanguageRegistry.translate("Снять все"), onDone, null, null, !plans.isEmpty(), null, c, 0, 0);
            return Unit.INSTANCE;
        };
        Widgets.dialog(LanguageRegistry.translate("Назначения"), null, 0L, buttons, false, content, composer, 0, 0);
    }
}
