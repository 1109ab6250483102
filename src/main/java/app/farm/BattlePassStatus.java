package app.farm;

import java.util.ArrayList;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Battle-pass, donation and war-settings screens, and the parsers they share.
 */
public final class BattlePassStatus {

    /** Restore hooks the application sets at start: known-pid check, restorable sessions, restoring. */
    /** Compose's rememberScrollState under the name the password field uses. */
    public static standin.ValueAll rememberStateHolder(Object $composer) {
        return ScrollUtils.rememberScrollState($composer);
    }

    /** Compose's Modifier.verticalScroll under the name the password field uses. */
    public static standin.ModifierAll applyClickable(Object modifier, Object state) {
        return ScrollModifiers.verticalScroll(modifier, state);
    }

    /** Compose's Modifier.horizontalScroll, for the wide tables. */
    public static standin.ModifierAll horizontalScroll(Object modifier, Object state) {
        return standin.Ui.modifier("horizontalScroll", modifier, state);
    }

    public static standin.ModifierAll applyClickable2(Object modifier, Object state) {
        return horizontalScroll(modifier, state);
    }

    public static U1.c_2 handler;
    public static U1.a_2 supplier;
    public static U1.a_2 extraSupplier;

    /** The longest chat text the invite settings keep. */
    public static final int MAX_CHAT_TEXT = 200;

    /** A yes/no setting as the engine reads it: "1", "0", or "" when it is not set. */
    public static String toBoolString(String value) {
        String text = value == null ? "" : value.trim().toLowerCase(Locale.ROOT);
        switch (text) {
            case "1":
            case "true":
            case "yes":
            case "on":
                return "1";
            case "0":
            case "false":
            case "no":
            case "off":
                return "0";
            default:
                return "";
        }
    }

    /** The chat text trimmed, one line, at most MAX_CHAT_TEXT characters. */
    public static String truncateText(String text) {
        String value = text == null ? "" : text.replace('\n', ' ').replace('\r', ' ').trim();
        return value.length() > MAX_CHAT_TEXT ? value.substring(0, MAX_CHAT_TEXT) : value;
    }

    /** A string field, "" when it is absent, JSON null or the object is null. */
    public static String optText(String key, JSONObject json) {
        return ShopComposables.optText(key, json);
    }

    /**
     * The event slots of an events answer: an object gives its "ts" and "id", a bare number is the
     * slot time with its index as id.
     */
    public static ArrayList parseSlots(JSONArray array) {
        ArrayList result = new ArrayList();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            result.add(item != null ? new app.union.DayTime(item.optLong("ts"), item.optInt("id", i)) : new app.union.DayTime(array.optLong(i), i));
        }
        return result;
    }

    /** The picked slot ids, as sent back in "picks"; entries that are not numbers read as 0. */
    public static ArrayList parsePicks(JSONArray array) {
        ArrayList result = new ArrayList();
        for (int i = 0; array != null && i < array.length(); i++) {
            result.add(Integer.valueOf(array.optInt(i)));
        }
        return result;
    }

    /** The objects of an array in order; other entries and a null array give nothing. */
    public static ArrayList parseItems(JSONArray array) {
        ArrayList result = new ArrayList();
        if (array == null) {
            return result;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * The war settings read back from the config object GarvaVikPrefs.buildConfig writes (screen
     * values plus the invite keys); a missing key keeps GarvaVikPrefs2's default.
     */
    public static garvavik.GarvaVikPrefs2 parseConfig(JSONObject json) {
        garvavik.GarvaVikPrefs2 d = new garvavik.GarvaVikPrefs2();
        return new garvavik.GarvaVikPrefs2(json.optString("squads", d.squads), json.optBoolean("attack", d.attack),
                json.optInt("hold_minutes", d.holdMinutes), json.optInt("keep_home", d.keepHome), json.optInt("garrison", d.garrison),
                json.optInt("rotate_below", d.rotateBelow), json.optBoolean("heal", d.heal), json.optInt("heal_max", d.healMax),
                json.optString("strike_mode", d.strikeMode), json.optInt("strike_window", d.strikeWindow), json.optBoolean("rally", d.rally),
                json.optInt("rally_wait", d.rallyWait), json.optBoolean("tp_auto", d.tpAuto), json.optInt("tp_ring", d.tpRing),
                json.optString("tp_back", d.tpBack), json.optBoolean("shield_after", d.shieldAfter), json.optString("tower_mode", d.towerMode),
                json.optString("towers_pick", d.towersPick), json.optBoolean("no_gather", d.noGather), json.optString("inv_peace", d.invPeace),
                json.optString("inv_mode", d.invMode), json.optString("inv_capture", d.invCapture), json.optBoolean("inv_tp", d.invTp),
                json.optBoolean("inv_return", d.invReturn), json.optInt("inv_returns_max", d.invReturnsMax), json.optInt("inv_home", d.invHome),
                json.optInt("inv_server", d.invServer), json.optString("inv_chat", d.invChat), json.optInt("inv_chat_minutes", d.invChatMinutes),
                json.optInt("inv_chat_channel", d.invChatChannel), json.optString("inv_chat_text", d.invChatText));
    }

    /** Compose's rememberScrollState under the name the panels use. */
    public static n.ScrollState rememberScroll(Object $composer) {
        return ScrollUtils.rememberScrollState($composer);
    }

    /** Compose's Modifier.verticalScroll. */
    public static standin.ModifierAll verticalScroll(Object modifier, Object state) {
        return ScrollModifiers.verticalScroll(modifier, state);
    }

    /** verticalScroll under the name the stats list uses. */
    public static standin.ModifierAll withState(Object modifier, Object state) {
        return ScrollModifiers.verticalScroll(modifier, state);
    }

    /** verticalScroll under the name the dialogs call. */
    public static standin.ModifierAll scrollVertically(Object modifier, Object state) {
        return verticalScroll(modifier, state);
    }

    /**
     * The lava cave board of a /sessions/{id}/lava-cave reply: moves and attacks (with their
     * maxima), stage, variant, map level, cleared/locked flags, the error text, and the cells of the
     * 8×5 map row by row (x, y, type, covered, hp, hp_max).
     */
    public static app.lava.LavaBoard parseBattleState(JSONObject json) {
        ArrayList<app.lava.LavaCell> cells = new ArrayList<>();
        JSONArray array = json.optJSONArray("cells");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject cell = array.optJSONObject(i);
                if (cell == null) {
                    continue;
                }
                cells.add(new app.lava.LavaCell(cell.optInt("x"), cell.optInt("y"), cell.optInt("type"), cell.optBoolean("covered"), cell.optInt("hp"), cell.optInt("hp_max")));
            }
        }
        String error = json.optString("error", "");
        return new app.lava.LavaBoard(cells, json.optInt("ap"), json.optInt("ap_max"), json.optInt("atk"), json.optInt("atk_max"), json.optInt("stage"),
                json.optInt("variant"), json.optInt("level"), json.optBoolean("cleared"), json.optBoolean("locked"), error == null ? "" : error);
    }

    /** The game text of key with {0}, {1} ... filled from args; the key itself when the game has no text for it. */
    public static String formatText(String key, Object... args) {
        String text = app.game.RequestBuilder.localizedText(key);
        if (text.isEmpty()) {
            text = key;
        }
        for (int i = 0; i < args.length; i++) {
            text = text.replace("{" + i + "}", String.valueOf(args[i]));
        }
        return text;
    }

    /** The key an event is known by ("key", else "id"), for ordering events that tie otherwise. */
    public static String eventKey(JSONObject event) {
        return event.optString("key", event.optString("id", ""));
    }
}
