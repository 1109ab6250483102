package app.farm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads and writes the farm's JSON: the slot settings of farm_slots.json ({"slots": [ {index,
 * script, ...} ]}) and the reference catalogue (game-data/TextAsset/reference.json: monsters, items,
 * searches and npcs) with its images.
 */
public final class FarmJsonParser {
    public static final FarmJsonParser INSTANCE = new FarmJsonParser();

    private FarmJsonParser() {
    }

    /** An int field of an object, or 0. */
    public static int readInt(String key, JSONObject object) {
        return object.optInt(key, 0);
    }

    /** Loads the catalogue from the app's game data into ReferenceData; runs once at start. */
    public static ReferenceData parse(Object unused) {
        Context context = ReferenceData.context;
        if (context == null) {
            return null;
        }
        ReferenceData data = loadCatalog(context);
        ReferenceData.publish(data);
        return data;
    }

    public static ReferenceData loadCatalog(Context context) {
        File file = new File(context.getFilesDir(), "game-data/TextAsset/reference.json");
        JSONObject root = file.isFile() ? readJson(file) : new JSONObject();
        LinkedHashMap<String, Npc> npcs = new LinkedHashMap<>();
        JSONObject npcTable = root.optJSONObject("npcs");
        if (npcTable != null) {
            Iterator<String> keys = npcTable.keys();
            while (keys.hasNext()) {
                String code = keys.next();
                JSONObject npc = npcTable.optJSONObject(code);
                if (npc != null) {
                    npcs.put(code, new Npc(code, npc.optString("name", ""), npc.optString("head", "")));
                }
            }
        }
        return new ReferenceData(table(root, "monsters"), table(root, "items"), table(root, "searches"), npcs);
    }

    private static JSONObject table(JSONObject root, String key) {
        JSONObject table = root.optJSONObject(key);
        return table == null ? new JSONObject() : table;
    }

    /** A monster picture by name from game-data/TextAsset/images, or null when there is none. */
    public static Bitmap loadMonsterImage(Context context, String name) {
        File file = new File(context.getFilesDir(), "game-data/TextAsset/images/" + name + ".png");
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    /** One slot object as settings; missing fields take the defaults a new slot has. */
    public static SlotConfig readSlot(JSONObject o) {
        JSONArray players = o.optJSONArray("players");
        StringBuilder names = new StringBuilder();
        if (players != null) {
            for (int i = 0; i < players.length(); i++) {
                if (names.length() > 0) {
                    names.append(',');
                }
                names.append(players.optString(i));
            }
        } else {
            names.append(o.optString("players", ""));
        }
        return new SlotConfig(o.optString("script", ""), o.optInt("index", 0), o.optInt("stars", 1), o.optInt("squad", 0),
                o.optString("name", ""), o.optInt("hero_id", 0), o.optBoolean("auto_heal", false), o.optBoolean("use_ap", false),
                o.optInt("script_value", 1), o.optBoolean("repeat", false), o.optBoolean("return_home", false), o.optInt("step", 0),
                o.optBoolean("shield", false), o.optBoolean("skip_busy", false), o.optBoolean("rally", false), o.optString("extra", ""),
                o.optBoolean("join_rally", false), o.optBoolean("keep_home", false), o.optInt("priority", 0), o.optBoolean("own_only", false),
                o.optString("monster", ""), o.optInt("monster_id", 0), o.optInt("tp_radius_km", 50), o.optInt("troop_tier", 0),
                o.optInt("kvk_x", 0), o.optInt("kvk_z", 0), o.optBoolean("join_allied", false), o.optBoolean("leave_after", false),
                o.optBoolean("join_buildings", false), o.optBoolean("heal", false), o.optBoolean("only", false), names.toString(),
                o.optBoolean("tp_creator", false), o.optInt("kvk_level", 1), o.optString("target_mode", "attack"), o.optInt("min_power", 0),
                o.optInt("max_power", 0), o.optInt("min_level", 0), o.optInt("max_level", 0), o.optInt("wait_seconds", 0),
                o.optInt("repeat_count", 0));
    }

    /** The slot object written for settings. */
    public static JSONObject writeSlot(SlotConfig c) {
        try {
            JSONArray players = new JSONArray();
            for (String p : c.players.split("[,;\\s]+")) {
                if (p.length() > 0) {
                    players.put(p);
                }
            }
            return new JSONObject().put("index", c.slot).put("script", c.script).put("stars", c.stars).put("squad", c.squad)
                    .put("name", c.name).put("hero_id", c.heroId).put("auto_heal", c.autoHeal).put("use_ap", c.useAp)
                    .put("script_value", c.scriptValue).put("repeat", c.repeat).put("return_home", c.returnHome).put("step", c.step)
                    .put("shield", c.shield).put("skip_busy", c.skipBusy).put("rally", c.rally).put("extra", c.extra)
                    .put("join_rally", c.joinRally).put("keep_home", c.keepHome).put("priority", c.priority).put("own_only", c.ownOnly)
                    .put("monster", c.monster).put("monster_id", c.monsterId).put("tp_radius_km", c.tpRadiusKm).put("troop_tier", c.troopTier)
                    .put("kvk_x", c.kvkX).put("kvk_z", c.kvkZ).put("join_allied", c.joinAllied).put("leave_after", c.leaveAfter)
                    .put("join_buildings", c.joinBuildings).put("heal", c.heal).put("only", c.only).put("players", players)
                    .put("tp_creator", c.tpCreator).put("kvk_level", c.kvkLevel).put("target_mode", c.targetMode).put("min_power", c.minPower)
                    .put("max_power", c.maxPower).put("min_level", c.minLevel).put("max_level", c.maxLevel).put("wait_seconds", c.waitSeconds)
                    .put("repeat_count", c.repeatCount);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The slots of a farm_slots.json document by their index; an absent document gives none. */
    public static LinkedHashMap<Integer, SlotConfig> parseSlotMap(JSONObject doc) {
        LinkedHashMap<Integer, SlotConfig> map = new LinkedHashMap<>();
        JSONArray slots = doc == null ? null : doc.optJSONArray("slots");
        if (slots == null) {
            return map;
        }
        for (int i = 0; i < slots.length(); i++) {
            JSONObject slot = slots.optJSONObject(i);
            if (slot != null) {
                SlotConfig config = readSlot(slot);
                map.put(config.slot, config);
            }
        }
        return map;
    }

    /** A character's slots file; none (null: the character has no folder yet) or a missing file gives no slots. */
    public static Map<Integer, SlotConfig> readSlots(File file) {
        if (file == null || !file.isFile()) {
            return new LinkedHashMap<>();
        }
        return parseSlotMap(readJson(file));
    }

    /** A JSON file's object; an unreadable file throws. */
    private static JSONObject readJson(File file) {
        try {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(file.getName() + ": " + e.getMessage(), e);
        }
    }

    /** Puts the slots into doc as its "slots" array; list entries are settings or index-to-settings entries. */
    public static void writeSlots(List slots, JSONObject doc) {
        JSONArray array = new JSONArray();
        for (Object item : slots) {
            if (item instanceof SlotConfig) {
                array.put(writeSlot((SlotConfig) item));
            } else if (item instanceof Map.Entry && ((Map.Entry) item).getValue() instanceof SlotConfig) {
                JSONObject slot = writeSlot((SlotConfig) ((Map.Entry) item).getValue());
                try {
                    slot.put("index", ((Map.Entry) item).getKey());
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
                array.put(slot);
            }
        }
        try {
            doc.put("slots", array);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The farmer memory ("farmer") of a farm_slots.json document; a missing one is empty. */
    public static FarmerMemory readFarmer(JSONObject doc) {
        JSONObject farmer = doc == null ? null : doc.optJSONObject("farmer");
        if (farmer == null) {
            return new FarmerMemory("", "", false, 0L);
        }
        return new FarmerMemory(farmer.optString("script", ""), farmer.optString("squads", ""), farmer.optBoolean("running", false), farmer.optLong("at", 0L));
    }
}
