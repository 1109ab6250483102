package app.farm;

import android.content.Context;
import java.util.Map;
import org.json.JSONObject;

/**
 * The game's reference catalogue: monster, item, search and NPC names per language. Loaded once in
 * the background (thread "monster-catalog") by FarmJsonParser.parse; instance and current hold it
 * once loaded, null before. context is set by KgApplication before the load starts.
 */
public final class ReferenceData {
    public static final FarmJsonParser resolver = FarmJsonParser.INSTANCE;
    public static final FarmJsonParser parser = FarmJsonParser.INSTANCE;
    public static volatile Context context;
    public static volatile ReferenceData instance;
    public static volatile ReferenceData current;

    public final JSONObject monsters;
    public final JSONObject items;
    public final JSONObject searches;
    public final Map<String, Npc> npcs;

    public ReferenceData(JSONObject monsters, JSONObject items, JSONObject searches, Map<String, Npc> npcs) {
        this.monsters = monsters;
        this.items = items;
        this.searches = searches;
        this.npcs = npcs;
    }

    /** Makes this the catalogue every caller reads. */
    public static void publish(ReferenceData data) {
        instance = data;
        current = data;
    }

    /** The name of id in language, else the Russian name; null when the id is unknown. */
    private static String nameIn(JSONObject table, String language, int id) {
        JSONObject names = table.optJSONObject(String.valueOf(id));
        if (names == null) {
            return null;
        }
        String name = names.optString(language, "");
        if (name.length() == 0) {
            name = names.optString("ru", "");
        }
        return name.length() == 0 ? null : name;
    }

    public final String getMonsterName(String language, int id) {
        return nameIn(this.monsters, language, id);
    }

    public final String itemName(String language, int id) {
        return nameIn(this.items, language, id);
    }

    public final String searchName(String language, int id) {
        return nameIn(this.searches, language, id);
    }

    public final Npc getNpc(String code) {
        return this.npcs.get(code);
    }
}
