package farm;

import java.util.HashMap;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The KvK side of the farm slots: which slot scripts are KvK actions, and what the engine reports
 * its squads to be running.
 */
public final class FarmSlots {
    /** Slot scripts that are KvK actions: the kvk_ scripts and the war_ slot scripts (war_hold, war_target ...). */
    public static final d2.i_2 PATTERN = new d2.i_2("^(kvk|war)_[a-z_]+$");

    private FarmSlots() {
    }

    public static boolean isKvkAction(String action) {
        return action != null && PATTERN.f(action.trim().toLowerCase(java.util.Locale.ROOT));
    }

    /** The script of each squad (1-based) from the session's farm slots; squads without one are left out. */
    public static HashMap parseTasks(JSONArray slots) {
        HashMap tasks = new HashMap();
        for (int i = 0; slots != null && i < slots.length(); i++) {
            JSONObject slot = slots.optJSONObject(i);
            int squad = slot != null ? slot.optInt("squad", 0) : 0;
            String script = slot != null ? slot.optString("script", "").trim() : "";
            if (squad > 0 && script.length() > 0) {
                tasks.put(Integer.valueOf(squad), script);
            }
        }
        return tasks;
    }

    /** The target a war_target slot is set to (its target mode); null when it names none. */
    public static Object targetOf(String target) {
        String trimmed = target == null ? "" : target.trim();
        return trimmed.length() > 0 ? trimmed : null;
    }

    /**
     * Whether the slot at index (0-based) runs action: the engine has locked its squad, or the squad's
     * reported task (keyed by squad number, index + 1) is action.
     */
    public static boolean slotRuns(HashMap slotTasks, int index, boolean locked, String action) {
        if (locked) {
            return true;
        }
        Object task = slotTasks != null ? slotTasks.get(Integer.valueOf(index + 1)) : null;
        return task != null && action != null && ((String) task).equalsIgnoreCase(action);
    }
}
