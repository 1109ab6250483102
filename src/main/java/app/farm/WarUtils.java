package app.farm;

import app.resources.LanguageRegistry;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import org.json.JSONArray;
import org.json.JSONObject;

/** War slot helpers: coordinates, levels, target modes and the war_hold launch check. */
public final class WarUtils {
    /** Splits a typed player list on commas, semicolons and white space. */
    public static final d2.i_2 playerSplitter = new d2.i_2("[,;\\s]+");
    /** Characters a target mode may hold. */
    public static final Regex PATTERN = new Regex("[^a-z_]");

    /** One war_hold slot ready to launch: its 0-based squad index and the KvK map point. */
    public static final class HoldRow {
        public final int index;
        public final int x;
        public final int z;
        public final boolean accepted;

        public HoldRow(int index, int x, int z, boolean accepted) {
            this.index = index;
            this.x = x;
            this.z = z;
            this.accepted = accepted;
        }
    }

    private WarUtils() {
    }

    /** KvK map coordinates are 0 to 1200. */
    public static int clampCfgId(int value) {
        return Math.max(0, Math.min(value, 1200));
    }

    public static boolean isValidCoord(int x, int z) {
        return x > 0 && z > 0 && x <= 1200 && z <= 1200;
    }

    /** KvK building levels are 1 to 10. */
    public static int clampLevel(int level) {
        return Math.max(1, Math.min(level, 10));
    }

    public static boolean isWarSlot(String script) {
        return script.equals("war_hold") || script.equals("war_join") || script.equals("war_target");
    }

    /** War slots go back to a free slot when the war ends. */
    public static boolean isResettableScript(String script) {
        return isWarSlot(script);
    }

    /** "rally" stays rally; anything else is a plain attack. */
    public static String normalizeTargetMode(String mode) {
        String m = mode == null ? "" : mode.trim().toLowerCase(Locale.ROOT);
        return m.equals("rally") ? "rally" : "attack";
    }

    public static String normalize(String mode) {
        return normalizeTargetMode(PATTERN.replace(mode == null ? "" : mode.toLowerCase(Locale.ROOT), ""));
    }

    /**
     * The scripts running now per 0-based slot, read from the session's raw JSON ("farm_slots" or
     * "slots": objects with "slot"/"index" and "script").
     */
    public static LinkedHashMap<Integer, String> parseFarmSlots(JSONObject raw) {
        LinkedHashMap<Integer, String> map = new LinkedHashMap<>();
        if (raw == null) {
            return map;
        }
        JSONArray slots = raw.optJSONArray("farm_slots");
        if (slots == null) {
            slots = raw.optJSONArray("slots");
        }
        if (slots == null) {
            return map;
        }
        for (int i = 0; i < slots.length(); i++) {
            JSONObject slot = slots.optJSONObject(i);
            if (slot != null) {
                int index = slot.has("slot") ? slot.optInt("slot", i) : slot.optInt("index", i);
                map.put(index, slot.optString("script", "").trim());
            }
        }
        return map;
    }

    /** True when the squad is open and its slot runs script now. */
    public static boolean isScriptAt(Map<Integer, String> live, int index, boolean open, String script) {
        if (!open || live == null) {
            return false;
        }
        String running = live.get(index);
        return running != null && running.equals(script);
    }

    public static <T> List<HoldRow> toHoldRows(Collection<T> slots, Function1<T, HoldRow> mapper) {
        ArrayList<HoldRow> rows = new ArrayList<>();
        for (T slot : slots) {
            HoldRow row = mapper.invoke(slot);
            if (row != null) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** A war_hold slot as a hold row; null for other scripts. */
    public static HoldRow toHoldRow(JSONObject slot, Map<Integer, String> live, Set<?> acceptedSquads) {
        if (!slot.optString("script", "").trim().equals("war_hold")) {
            return null;
        }
        int index = slot.has("slot") ? slot.optInt("slot", 0) : slot.optInt("index", 0);
        boolean accepted = acceptedSquads.contains(index + 1) || acceptedSquads.contains(String.valueOf(index + 1));
        return new HoldRow(index, slot.optInt("kvk_x", 0), slot.optInt("kvk_z", 0), accepted);
    }

    /** Holding needs all five squads on war_hold, each accepted and with a map point. */
    public static HoldStatus holdStatus(List<HoldRow> rows) {
        if (rows.isEmpty()) {
            return HoldStatus.NO_SLOTS;
        }
        for (HoldRow row : rows) {
            if (!isValidCoord(row.x, row.z)) {
                return HoldStatus.NO_COORDINATES;
            }
        }
        if (rows.size() < 5) {
            return HoldStatus.NOT_FIVE_SQUADS;
        }
        for (HoldRow row : rows) {
            if (!row.accepted) {
                return HoldStatus.NOT_FIVE_SQUADS;
            }
        }
        return HoldStatus.OK;
    }

    /** Text for a failed check; empty where the five-squads text applies. */
    public static String statusMessage(HoldStatus status) {
        switch (status) {
            case NO_SLOTS:
                return LanguageRegistry.translate("Нет слотов «Война: удержание».");
            case NO_COORDINATES:
                return LanguageRegistry.translate("Укажите координаты точки удержания.");
            default:
                return "";
        }
    }

    public static String fiveSquadsMessage() {
        return LanguageRegistry.translate("Для удержания нужны все пять отрядов на «Война: удержание».");
    }
}
