/*
 * Holds the set of brain ids read from the "brain" array of a JSON object. loadBrain replaces the
 * set's contents and isInBrain tests a non-blank id against it.
 */
package app.autopilot;


import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BrainRegistry {
    public static final CopyOnWriteArraySet<String> brainIds = new CopyOnWriteArraySet<String>();

    public static void loadBrain(JSONObject gd) {
        if (!gd.has("brain")) return;
        JSONArray arr = gd.optJSONArray("brain");
        if (arr == null) return;
        HashSet<String> fresh = new HashSet<String>();
        for (int i = 0, n = arr.length(); i < n; i++) {
            String id = arr.optString(i);
            if (!StringsKt.isBlank(id)) fresh.add(id);
        }
        // Dedup + aggiunta: togli quelli non più presenti, aggiungi i nuovi
        brainIds.retainAll(fresh);
        brainIds.addAll(fresh);
    }

    public static boolean isInBrain(String id) {
        return !StringsKt.isBlank(id) && brainIds.contains(id);
    }
}
