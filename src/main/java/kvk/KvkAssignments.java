package kvk;

import app.cultivate.DragonMessageMapper;
import app.farm.SlotConfig;
import app.kvk2.KvkAction3;
import app.kvk2.KvkMarkStore;
import app.kvk2.KvkScriptRunner;
import app.kvk2.MapSite;
import app.kvk2.SiteStatus;
import app.license.GameCharacter;
import app.ui.MainViewModel;
import i18n.Texts;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.text.StringsKt;

/**
 * The rows of the KvK assignment panel: their texts, the running and assigned selections, what a
 * bulk removal takes, and the removal of one row's assignment.
 */
public final class KvkAssignments {
    /** The mark files of kvk_marks: "<server>_sites.txt", "<server>_zone.txt" and "<server>_bind.txt". */
    public static final d2.i_2 MARK_FILE_PATTERN = new d2.i_2("^(\\d+)_(sites|zone|bind)\\.txt$", kotlin.text.RegexOption.IGNORE_CASE);

    private KvkAssignments() {
    }

    /** The row with its map target looked up by its level (tower or building number): name, kind and coordinates. */
    public static KvkAssignment resolve(KvkAssignment row, KvkContext context) {
        MapSite site = row.level > 0 ? (MapSite) context.mapLookup.invoke(Integer.valueOf(row.level)) : null;
        if (site == null) {
            return row;
        }
        Double x = StringsKt.toDoubleOrNull(site.coordX);
        Double y = StringsKt.toDoubleOrNull(site.coordZ);
        boolean hasCoords = x != null && y != null;
        return new KvkAssignment(row.kind, row.characterId, row.action, row.name, row.order, row.online, row.slots, row.level,
                site.label, site.kind, hasCoords, hasCoords ? x.doubleValue() : 0.0, hasCoords ? y.doubleValue() : 0.0, site,
                row.assign, row.status, row.completed, row.startable, row.stoppable, row.removable, row.building, row.groupId,
                row.groupType, row.members, row.memberNames, row.passNumber, row.parentGroup);
    }

    /** The row with the coordinates its farm slot is set to, when they are on the map. */
    public static KvkAssignment withSlot(KvkAssignment row, SlotConfig slot) {
        if (slot.kvkX <= 0 || slot.kvkZ <= 0) {
            return row;
        }
        return new KvkAssignment(row.kind, row.characterId, row.action, row.name, row.order, row.online, row.slots, slot.kvkLevel,
                row.targetName, row.targetKind, true, slot.kvkX, slot.kvkZ, row.target, row.assign, row.status, row.completed,
                row.startable, row.stoppable, row.removable, row.building, row.groupId, row.groupType, row.members,
                row.memberNames, row.passNumber, row.parentGroup);
    }

    /** A row for a KvK script the character runs without an assignment: running, stoppable, not removable. */
    public static KvkAssignment runRow(KvkCharacter character, String action, List slots) {
        String label = StringsKt.trim(character.label).toString();
        return new KvkAssignment(KvkAction3.RUN, character.characterId, action, label.length() == 0 ? character.characterId : label,
                character.order, character.online, slots, 0, null, null, false, 0.0, 0.0, null, null, SiteStatus.RUNNING, false,
                false, true, false, null, null, null, null, null, 0, null);
    }

    public static ArrayList running(List list) {
        ArrayList result = new ArrayList();
        for (Object item : list) {
            if (((KvkAssignment) item).status == SiteStatus.RUNNING) {
                result.add(item);
            }
        }
        return result;
    }

    public static ArrayList assigned(List list) {
        ArrayList result = new ArrayList();
        for (Object item : list) {
            if (((KvkAssignment) item).isAssigned()) {
                result.add(item);
            }
        }
        return result;
    }

    /** The filter bit of the row's kind (see RemovalFilter); 0 for rows no removal takes. */
    public static int kindBit(KvkAssignment row) {
        switch (row.kind) {
            case SEIZE:
                return RemovalFilter.SEIZES;
            case FORT:
                return RemovalFilter.FORTS;
            case HOLD:
            case JOIN:
            case TARGET:
                return RemovalFilter.SLOTS;
            case BIND:
                return RemovalFilter.BINDS;
            default:
                return 0;
        }
    }

    /** The assigned rows the filter takes (running ones only with RUNNING set), and the marks when it takes them. */
    public static RemovalSelection select(List list, int marks, RemovalFilter filter) {
        ArrayList rows = new ArrayList();
        for (Object item : list) {
            KvkAssignment row = (KvkAssignment) item;
            if (row.isAssigned() && filter.has(kindBit(row)) && (row.status != SiteStatus.RUNNING || filter.has(RemovalFilter.RUNNING))) {
                rows.add(row);
            }
        }
        return new RemovalSelection(rows, filter.marks ? marks : 0);
    }

    public static String describe(RemovalSelection selection) {
        if (selection.isEmpty()) {
            return Texts.tr("Нечего снимать.");
        }
        return Texts.format("Будут сняты назначения: {0}, отметки на карте: {1}. Работающие задачи сначала остановятся.",
                selection.rows.size(), selection.marks);
    }

    public static String removeLabel(KvkAssignment row) {
        return row.stoppable ? Texts.tr("Стоп и убрать") : Texts.tr("Убрать");
    }

    /** What "stop all" stops: the running group (control) rows by group id, the other running rows, and the pass defenses among the groups. */
    public static KvkStopSummary stopSummary(List list, MapObjects objects) {
        ArrayList controlTasks = new ArrayList();
        ArrayList tasks = new ArrayList();
        HashSet passes = new HashSet();
        if (objects != null) {
            for (Object item : objects.objects()) {
                MapObject object = (MapObject) item;
                if ("pass".equals(object.type)) {
                    passes.add(object.id);
                }
            }
        }
        int passDefenses = 0;
        for (Object item : list) {
            KvkAssignment row = (KvkAssignment) item;
            if (row.status != SiteStatus.RUNNING && !row.stoppable) {
                continue;
            }
            if (row.kind == KvkAction3.GROUP) {
                controlTasks.add(row.groupId);
                if ("pass".equals(row.groupType) || passes.contains(row.groupId)) {
                    passDefenses++;
                }
            } else if (row.characterId.length() > 0) {
                tasks.add(row);
            }
        }
        return new KvkStopSummary(controlTasks, tasks, passDefenses);
    }

    public static String title(KvkAssignment row) {
        String name = row.name == null ? "" : StringsKt.trim(row.name).toString();
        return name.length() > 0 ? name : row.characterId;
    }

    public static String subtitle(KvkAssignment row) {
        switch (row.kind) {
            case SEIZE:
                return Texts.format("Захват башни №{0}", row.level);
            case FORT:
                return Texts.tr("Выбить из крепости");
            case HOLD:
                return Texts.tr("Удержание построек");
            case JOIN:
                return Texts.format("Слот войны: {0}", row.action);
            case TARGET:
                return Texts.tr("Атака цели");
            case BIND:
                return Texts.format("Привязка к постройке {0}", row.building == null ? "" : row.building);
            case RUN:
                return Texts.format("Задача: {0}", row.action);
            default:
                return Texts.tr("Оборона группы");
        }
    }

    /** "отряды 1, 2" for the farm slots of a row; "" without slots. */
    public static String slotsText(List slots) {
        if (slots == null || slots.isEmpty()) {
            return "";
        }
        return Texts.format("отряды {0}", I1.n_2.l1(slots, ", ", null, null, null, 62));
    }

    public static String targetText(KvkAssignment row) {
        String name = row.targetName == null ? "" : row.targetName.trim();
        if (name.length() > 0) {
            return name;
        }
        if (row.targetKind != null && row.targetKind.length() > 0) {
            return app.kvk2.StatusFormatter.localizeKind(row.targetKind) + (row.level > 0 ? " №" + row.level : "");
        }
        return row.target instanceof String ? (String) row.target : "";
    }

    /** The time left of the occupation of the row's map target; "" when nothing is being taken. */
    public static String timingText(KvkAssignment row) {
        if (!(row.target instanceof MapSite)) {
            return "";
        }
        long left = ((MapSite) row.target).occupyLeftMs;
        if (left <= 0) {
            return "";
        }
        long seconds = left / 1000;
        return Texts.format("захват: {0}:{1}", seconds / 60, String.format(java.util.Locale.ROOT, "%02d", seconds % 60));
    }

    public static String statusText(KvkAssignment row) {
        if (row.completed) {
            return Texts.tr("выполнено");
        }
        if (row.status == SiteStatus.RUNNING) {
            return Texts.tr("работает");
        }
        if (row.status == SiteStatus.OFFLINE) {
            return Texts.tr("не в сети");
        }
        if (row.status == SiteStatus.MISSING) {
            return Texts.tr("персонаж не найден");
        }
        return Texts.tr("назначено");
    }

    /** Stops the row's task and takes its assignment away: the saved tower or fort, its farm slots, or its bind. */
    public static void remove(MainViewModel model, KvkAssignment row) {
        if (row.stoppable && row.characterId.length() > 0) {
            KvkScriptRunner.INSTANCE.stopScript(model, row.characterId, row.action);
        }
        File uiDir = model.container.charCache.getUiDir();
        switch (row.kind) {
            case SEIZE:
            case FORT:
                app.kvk2.KvkAssignments.INSTANCE.updateAssignment(uiDir, row.characterId, new DragonMessageMapper(24));
                KvkAssignStore.bump();
                break;
            case HOLD:
            case JOIN:
            case TARGET:
                removeSlots(model, row.characterId, row.slots);
                break;
            case BIND:
                KvkMarkStore.setBinding(uiDir, CalcApi.currentServer(model), row.building == null ? "" : row.building, "");
                break;
            default:
                break;
        }
    }

    // The farm slots (1-based numbers) leave the character's farm_slots.json.
    private static void removeSlots(MainViewModel model, String characterId, List slots) {
        GameCharacter character = null;
        for (Object item : model.getPlayers()) {
            if (((GameCharacter) item).playerId.equals(characterId)) {
                character = (GameCharacter) item;
            }
        }
        if (character == null || slots == null || slots.isEmpty()) {
            return;
        }
        HashSet indexes = new HashSet();
        for (Object slot : slots) {
            indexes.add(Integer.valueOf(((Number) slot).intValue() - 1));
        }
        model.container.playerStore.updatePlayerJson(character.email, characterId, "farm_slots.json", new FarmSlotsRemoval(indexes));
        KvkPanelState.refresh();
    }
}
