package app.mithril;

import app.license.PlayerStore;
import app.update.SessionEditTask;

import java.time.Instant;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stored mithril placement timers, one per player, kept under "items" in ui/mithril_timers.json.
 */
public abstract class MithrilTimerStore {
    public static final String FILE = "mithril_timers.json";

    /** All armed timers; a missing or unreadable file gives none. */
    public static synchronized ArrayList load(PlayerStore store) {
        ArrayList list = new ArrayList();
        JSONObject doc = store.readUiJson(FILE);
        JSONArray items = doc != null ? doc.optJSONArray("items") : null;
        if (items == null) {
            return list;
        }
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            // Entries that are not objects, have no player or are disarmed are skipped.
            if (item == null || item.optString("playerId").isEmpty() || !item.optBoolean("armed", true)) {
                continue;
            }
            list.add(new MithrilTimerRec(item.optString("playerId"), item.optString("name"), item.optString("email"),
                    item.optString("dueUtc"), item.optInt("minutes", 19), item.optBoolean("acked", false)));
        }
        return list;
    }

    // Kinds 0 to 4 of SessionEditTask are other edits; any other kind writes the timers under "items".
    private static void save(PlayerStore store, ArrayList list) {
        store.updateUiJson(FILE, new SessionEditTask(5, list));
    }

    /** The timer of playerId, or null when none is stored. */
    public static synchronized MithrilTimerRec find(PlayerStore store, String playerId) {
        for (Object rec : load(store)) {
            if (((MithrilTimerRec) rec).playerId.equals(playerId)) {
                return (MithrilTimerRec) rec;
            }
        }
        return null;
    }

    /** Stores a timer for playerId due at dueUtc, replacing the one it had. */
    public static synchronized void schedule(PlayerStore store, String playerId, String name, String email, int minutes, Instant dueUtc) {
        ArrayList list = load(store);
        list.removeIf(rec -> ((MithrilTimerRec) rec).playerId.equals(playerId));
        list.add(new MithrilTimerRec(playerId, name, email, dueUtc.toString(), minutes, false));
        save(store, list);
    }

    /** Moves the due time of playerId's timer; without a stored timer nothing happens. */
    public static synchronized void reschedule(PlayerStore store, String playerId, Instant dueUtc) {
        MithrilTimerRec rec = find(store, playerId);
        if (rec == null) {
            return;
        }
        schedule(store, playerId, rec.name, rec.email, rec.minutes, dueUtc);
    }

    public static synchronized void remove(PlayerStore store, String playerId) {
        ArrayList list = load(store);
        if (list.removeIf(rec -> ((MithrilTimerRec) rec).playerId.equals(playerId))) {
            save(store, list);
        }
    }
}
