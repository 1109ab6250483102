package app.farm;

import app.resources.LanguageRegistry;
import app.widgets.Widgets;
import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class DrawerContent {

    /** The drawer's body (no caller passes it anything): a node named after the widget. */
    public static void Body(int $changed, Object $composer) {
        standin.Ui.call("app.farm.DrawerContent.Body", $composer, $changed);
    }

    public static void drawImage(String name, Object modifier, String category, Object tint, Object $composer, int $changed, int $default) {
        Widgets.assetImage(name, modifier, category, tint, $composer, $changed, $default);
    }

    public static void image(String name, Object modifier, String category, Object tint, Object $composer, int $changed, int $default) {
        Widgets.assetImage(name, modifier, category, tint, $composer, $changed, $default);
    }

    /** Image of a loaded bitmap (Compose Image with filter quality); the node shows its description. */
    public static void image(Object bitmap, String contentDescription, Object modifier, Object alignment, Object contentScale, float alpha, Object colorFilter, int filterQuality, Object $composer, int $changed, int $default) {
        Widgets.assetImage(contentDescription, modifier, null, colorFilter, $composer, $changed, $default);
    }

    public static void painterImage(Object bitmap, String contentDescription, Object modifier, Object alignment, Object contentScale, float alpha, Object colorFilter, int filterQuality, Object $composer, int $changed, int $default) {
        image(bitmap, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, filterQuality, $composer, $changed, $default);
    }

    /** Image of a painter (Compose Image without filter quality); the node shows its description. */
    public static void image(Object painter, String contentDescription, Object modifier, Object alignment, Object contentScale, float alpha, Object colorFilter, Object $composer, int $changed, int $default) {
        Widgets.assetImage(contentDescription, modifier, null, colorFilter, $composer, $changed, $default);
    }

    public static void assetImage(String name, Object modifier, String category, Object tint, Object $composer, int $changed, int $default) {
        Widgets.assetImage(name, modifier, category, tint, $composer, $changed, $default);
    }

    public static void AssetImage(String name, Object modifier, String category, Object tint, Object $composer, int $changed, int $default) {
        Widgets.assetImage(name, modifier, category, tint, $composer, $changed, $default);
    }

    public static void Image(String name, Object modifier, String category, Object tint, Object $composer, int $changed, int $default) {
        Widgets.assetImage(name, modifier, category, tint, $composer, $changed, $default);
    }

    public static void drawIcon(String name, Object modifier, String category, Object tint, Object $composer, int $changed, int $default) {
        Widgets.assetImage(name, modifier, category, tint, $composer, $changed, $default);
    }

    /** Compose's Image of a painter: description is its text; hands on to the stand-in's image. */
    public static void Icon(Object painter, String description, Object modifier, Object alignment, Object contentScale, float alpha, Object colorFilter, Object $composer, int $changed, int $default) {
        standin.Ui.call("app.farm.Images.image", painter, description, modifier, alignment, contentScale, alpha, colorFilter, $composer, $changed, $default);
    }

    /** Compose's Image of a bitmap, with its filter quality. */
    public static void showImage(Object bitmap, String description, Object modifier, Object alignment, Object contentScale, float alpha, Object colorFilter, int filterQuality, Object $composer, int $changed, int $default) {
        standin.Ui.call("app.farm.Images.image", bitmap, description, modifier, alignment, contentScale, alpha, colorFilter, filterQuality, $composer, $changed, $default);
    }

    /** The same image of a painter or bitmap under the name the mithril and stage screens call. */
    public static void Image(Object bitmap, String description, Object modifier, Object alignment, Object contentScale, float alpha, Object colorFilter, int filterQuality, Object $composer, int $changed, int $default) {
        showImage(bitmap, description, modifier, alignment, contentScale, alpha, colorFilter, filterQuality, $composer, $changed, $default);
    }

    /** Numbers of a comma list ("1, 3,5"); parts that are no number are skipped. */
    public static List parseIntList(String text) {
        ArrayList result = new ArrayList();
        if (text == null) {
            return result;
        }
        for (String part : text.split(",")) {
            try {
                result.add(Integer.valueOf(Integer.parseInt(part.trim())));
            } catch (NumberFormatException e) {
            }
        }
        return result;
    }

    /** An int field, or null when it is absent, JSON null or no number. */
    public static Integer optInteger(String key, JSONObject json) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        Object value = json.opt(key);
        if (value instanceof Number) {
            return Integer.valueOf(((Number) value).intValue());
        }
        try {
            return Integer.valueOf((int) Double.parseDouble(String.valueOf(value).trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Radio option: a chip that shows whether it is chosen; a tap runs onClick. */
    public static void radioOption(String label, boolean selected, Object onClick, Object $composer, int $changed) {
        Widgets.chip(label, selected, onClick, null, true, null, null, $composer, 0, 0);
    }

    /**
     * The gold miner's purchase plan from the engine's "plan" object: "items" ({id, count, coins}),
     * "total", "remaining", "skipped" ({id, reason}), "reason", "short_item", "short_need",
     * "short_have" and "final_window". null when there is no plan object.
     */
    public static app.game.Plan parsePlan(JSONObject json) {
        JSONObject plan = json != null ? json.optJSONObject("plan") : null;
        if (plan == null) {
            return null;
        }
        ArrayList<app.game.PlanLine> items = new ArrayList<>();
        JSONArray itemArray = plan.optJSONArray("items");
        for (int i = 0; itemArray != null && i < itemArray.length(); i++) {
            JSONObject item = itemArray.optJSONObject(i);
            if (item != null) {
                items.add(new app.game.PlanLine(item.optString("id", ""), item.optInt("count", 0), item.optDouble("coins", 0.0)));
            }
        }
        ArrayList<app.lang.Pair> skipped = new ArrayList<>();
        JSONArray skippedArray = plan.optJSONArray("skipped");
        for (int i = 0; skippedArray != null && i < skippedArray.length(); i++) {
            JSONObject item = skippedArray.optJSONObject(i);
            if (item != null) {
                skipped.add(new app.lang.Pair(item.optString("id", ""), item.optString("reason", "")));
            }
        }
        return new app.game.Plan(items, plan.optInt("total", 0), plan.optDouble("remaining", 0.0), skipped, plan.optString("reason", ""),
                plan.optString("short_item", ""), plan.optDouble("short_need", 0.0), plan.optDouble("short_have", 0.0), plan.optBoolean("final_window", false));
    }

    /** The name of the good with this id among goods, else the id. */
    public static String describeCoinKey(String id, List goods) {
        for (Object item : goods) {
            app.game.Good good = (app.game.Good) item;
            if (good.id.equals(id) && good.name != null && good.name.length() > 0) {
                return good.name;
            }
        }
        return id;
    }

    /** Why the gold miner's shop buys nothing, by the engine's reason code. */
    public static String describeReason(String reason) {
        switch (reason) {
            case "no_coins": return LanguageRegistry.translate("не хватает монет");
            case "nothing_to_buy": return LanguageRegistry.translate("все выбранные товары уже куплены");
            case "nothing_selected": return LanguageRegistry.translate("товары не выбраны");
            case "shop_unavailable": return LanguageRegistry.translate("магазин события сейчас закрыт");
            default: return reason;
        }
    }

    /**
     * The shop part of event settings: "shop_auto" and "shop_items" (id to count, up to 50 distinct
     * positive ids, counts 0..1000000), comparable with equals.
     */
    public static LinkedHashMap<String, Object> settingsOf(JSONObject settings) {
        LinkedHashMap<Integer, Integer> items = new LinkedHashMap<>();
        JSONArray array = settings != null ? settings.optJSONArray("shop_items") : null;
        for (int i = 0; array != null && i < array.length() && items.size() < 50; i++) {
            JSONObject item = array.optJSONObject(i);
            String id = item != null ? item.optString("id", "").trim() : "";
            if (!id.matches("[0-9]{1,9}") || Integer.parseInt(id) < 1 || items.containsKey(Integer.parseInt(id))) {
                continue;
            }
            items.put(Integer.parseInt(id), Math.max(0, Math.min(item.optInt("count", 0), 1000000)));
        }
        LinkedHashMap<String, Object> shop = new LinkedHashMap<>();
        shop.put("shop_auto", settings != null && settings.optBoolean("shop_auto", false));
        shop.put("shop_items", items);
        return shop;
    }

    /** Writes the shop part that settingsOf read into the normalized settings. */
    public static void putShopSettings(LinkedHashMap<String, Object> shop, JSONObject normalized) throws JSONException {
        JSONArray array = new JSONArray();
        for (Map.Entry<Integer, Integer> entry : ((Map<Integer, Integer>) shop.get("shop_items")).entrySet()) {
            array.put(new JSONObject().put("id", entry.getKey()).put("count", entry.getValue()));
        }
        normalized.put("shop_auto", shop.get("shop_auto"));
        normalized.put("shop_items", array);
    }

    /** Writes the shop queue (pairs of good id and count, in queue order) as the settings' "shop_items". */
    public static void writeEntries(java.util.ArrayList entries, JSONObject settings) throws JSONException {
        JSONArray array = new JSONArray();
        for (Object entry : entries) {
            // The queue screens build their pairs under three of the names kotlin.Pair stands under.
            kotlin.Pair pair = entry instanceof app.base.Pair ? ((app.base.Pair) entry).toKotlin()
                    : entry instanceof app.core.Pair ? ((app.core.Pair) entry).toKotlin()
                    : entry instanceof core.Pair ? ((core.Pair) entry).toKotlin() : (kotlin.Pair) entry;
            array.put(new JSONObject().put("id", pair.getFirst()).put("count", pair.getSecond()));
        }
        settings.put("shop_items", array);
    }

    /** The invasion capture mode to send: the stored one when it is a known mode, else "off". */
    public static String captureValue(garvavik.GarvaVikPrefs2 config) {
        return garvavik.WarOptions.captureModes.contains(config.invCapture) ? config.invCapture : "off";
    }

    // What the chosen peace answer ("1" peaceful, "0" not, "" not chosen) makes the bot do in an invasion.
    public static String peaceDescription(String peace) {
        if (peace.equals("1")) {
            return app.resources.LanguageRegistry.translate("Мирный: во вторжении бот действует по режиму ниже.");
        }
        if (peace.equals("0")) {
            return app.resources.LanguageRegistry.translate("Не мирный: во вторжении бой идёт обычными настройками.");
        }
        return app.resources.LanguageRegistry.translate("Решите, мирный ли наш сервер — пока не выбрано, режимы вторжения не действуют.");
    }

    // Shown when the game lets none of our players onto the foreign server.
    public static String awayUnavailableNote() {
        return app.resources.LanguageRegistry.translate("Сейчас игра не пускает на чужой сервер — режим у чужого Престола недоступен.");
    }

    /**
     * The chat message as it will be sent: the player's text, or the ready text when it is blank,
     * with {x} and {y} replaced by the castle's coordinates ("?" while the castle has no point).
     */
    public static String chatMessagePreview(int x, int y, String text, boolean hasPoint) {
        String template = text.trim().length() > 0 ? text
                : app.resources.LanguageRegistry.translate("Наш замок у Престола: X:{x} Y:{y}");
        return template.replace("{x}", hasPoint ? String.valueOf(x) : "?").replace("{y}", hasPoint ? String.valueOf(y) : "?");
    }
}
