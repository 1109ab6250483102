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
public class DrawerContent extends app.farm.DrawerSections {

    /** The drawer's body (no caller passes it anything): a node named after the widget. */
    public static void Body(int $changed, Object $composer) {
        standin.Ui.call("app.farm.DrawerContent.Body", $composer, $changed);
    }

    /**
     * A labelled field of the waves panel: the label over its value. An editable one is a number field
     * whose typed text goes to onValueChange (typing only when enabled); onDone is not called here.
     */
    public static void renderField(String label, String value, Object modifier, boolean editable, boolean enabled, Object onValueChange, Object onDone, Object $composer, int $changed, int $default) {
        Widgets.label(label, 0L, modifier, $composer, 0, 4);
        if (editable) {
            Widgets.drawNumberField(value, onValueChange, modifier, label, 3, false, false, !enabled, 0.0F, false, false, $composer, 0, 0, 0);
        } else {
            Widgets.label(value, 0L, modifier, $composer, 0, 4);
        }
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
        Images.IconImage(painter, description, modifier, alignment, contentScale, alpha, colorFilter, $composer, $changed, $default);
    }

    /** Compose's Image of a bitmap, with its filter quality (the stand-in's image does not filter). */
    public static void showImage(Object bitmap, String description, Object modifier, Object alignment, Object contentScale, float alpha, Object colorFilter, int filterQuality, Object $composer, int $changed, int $default) {
        Images.IconImage(bitmap, description, modifier, alignment, contentScale, alpha, colorFilter, $composer, $changed, $default);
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
            // The queue screens build their pairs as kotlin.Pair or under two of the names it stands under.
            kotlin.Pair pair = entry instanceof app.base.Pair ? ((app.base.Pair) entry).toKotlin()
                    : entry instanceof app.core.Pair ? ((app.core.Pair) entry).toKotlin()
                    : (kotlin.Pair) entry;
            array.put(new JSONObject().put("id", pair.getFirst()).put("count", pair.getSecond()));
        }
        settings.put("shop_items", array);
    }

    /**
     * The shop queue of the settings (settingsOf's "shop_items"): pairs of good id (as text) and wanted count, in
     * queue order.
     */
    public static ArrayList parseSelection(JSONObject settings) {
        ArrayList selection = new ArrayList();
        for (Map.Entry<Integer, Integer> entry : ((Map<Integer, Integer>) settingsOf(settings).get("shop_items")).entrySet()) {
            selection.add(new app.core.Pair(String.valueOf(entry.getKey()), entry.getValue()));
        }
        return selection;
    }

    /** The miner coins (item 50300004) the character's storage holds, null when profile doesn't say. */
    public static Double extractCoins(JSONObject profile) {
        return profile == null ? null : (Double) app.game.CardUtils.parseItemAmounts(profile).get("50300004");
    }

    /** The icon a shop good shows: the game's listing (shopEntry) names it when it has one, else iconKey. */
    public static String resolveIconKey(String iconKey, JSONObject response, JSONObject shopEntry) {
        JSONObject product = shopEntry != null ? shopEntry.optJSONObject("product") : null;
        String icon = product != null ? product.optString("icon", "") : "";
        return icon.trim().isEmpty() ? iconKey : icon;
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

    /** The drawer's close button; a tap runs onDismiss. */
    public static void renderDrawer(Object onDismiss, Object $composer, int $changed) {
        Widgets.actionButton(app.resources.LanguageRegistry.translate("Закрыть"), onDismiss, null, null, true, null, $composer, 0, 0);
    }

    /**
     * A drawer page with its own content: the page's title, content, then "Готово" (onAction, off
     * while busy) and the close button (onDismiss). state and dir are what content reads.
     */
    public static void renderDrawer(JSONObject page, app.game.GameStateHolder state, boolean busy, java.io.File dir, app.persist.ComposableLambda content, Object onDismiss, Object onAction, Object $composer, int $changed) {
        Widgets.sectionTitle(page.optString("title"), null, $composer, 0, 2);
        content.invoke($composer, 0);
        Widgets.actionButton(app.resources.LanguageRegistry.translate("Готово"), onAction, null, null, !busy, null, $composer, 0, 0);
        renderDrawer(onDismiss, $composer, 0);
    }

    /** The drawer's heading over the modifier's area. */
    public static void Drawer(Object modifier, Object $composer, int $changed) {
        Widgets.sectionTitle(app.resources.LanguageRegistry.translate("Меню"), modifier, $composer, 0, 0);
    }

    /** A page in the drawer: its title and one chip per item (page "items"); a tap hands the item to onAction unless busy. */
    public static void showDrawerContent(JSONObject page, app.game.GameStateHolder state, boolean busy, Object onAction, Object $composer, int $changed) {
        Widgets.sectionTitle(page.optString("title"), null, $composer, 0, 2);
        org.json.JSONArray items = page.optJSONArray("items");
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item != null) {
                Widgets.chip(BatchPlanner.itemName(item, item.optString("id")), false, (kotlin.jvm.functions.Function0<Object>) () -> standin.Fn.call(onAction, item), null, !busy, null, null, $composer, 0, 0);
            }
        }
    }

    /** The "or" between two dividers. */
    public static void orDivider(int $changed, Object $composer) {
        D.X_2.a(null, 1.0F, 0L, $composer, 0);
        Widgets.label(app.resources.LanguageRegistry.translate("или"), 0L, null, $composer, 0, 0);
        D.X_2.a(null, 1.0F, 0L, $composer, 0);
    }

    /**
     * One good of the game's shop listing (its product, price, limits and flags) as a Good; the
     * counts the game leaves out stay null, and remain is limit minus bought, clamped at zero.
     */
    public static app.game.Good buildItem(org.json.JSONObject response, org.json.JSONObject good) {
        org.json.JSONObject product = good.optJSONObject("product");
        org.json.JSONObject price = good.optJSONObject("price");
        if (product == null) {
            product = new org.json.JSONObject();
        }
        if (price == null) {
            price = new org.json.JSONObject();
        }
        String section = good.optString("section", "");
        if (section.trim().isEmpty()) {
            section = good.optLong("commodity_type", 0L) == 1L ? "activity" : "regular";
        }
        String sectionKey = good.optString("section_key", "");
        if (sectionKey.trim().isEmpty()) {
            sectionKey = "activityshop_section_" + section;
        }
        Integer limit = good.has("limit") ? Integer.valueOf(good.optInt("limit")) : null;
        Integer bought = good.has("bought") ? Integer.valueOf(good.optInt("bought")) : null;
        Integer remain = good.has("remain") ? Integer.valueOf(good.optInt("remain"))
                : limit != null && bought != null ? Integer.valueOf(Math.max(0, limit.intValue() - bought.intValue())) : null;
        java.util.ArrayList unlockArgs = new java.util.ArrayList();
        org.json.JSONArray args = good.optJSONArray("unlock_args");
        if (args != null) {
            for (int i = 0; i < args.length(); i++) {
                unlockArgs.add(args.opt(i) == null ? "" : args.opt(i));
            }
        }
        String iconKey = product.optString("icon_key", "");
        boolean soldOut = good.optBoolean("sold_out", false) || limit != null && bought != null && bought.intValue() >= limit.intValue();
        return new app.game.Good(good.optString("id", ""), good.optInt("order", 0), good.optInt("position", 0), section, sectionKey,
                product.optString("id", ""), product.optString("type", ""), product.optString("name_key", ""), product.optString("name", ""),
                product.optString("desc_key", ""), product.optString("desc", ""), iconKey, iconKey, product.optInt("quality", 0),
                product.optInt("amount", 0), price.optString("id", ""), price.optInt("amount", 0), limit, bought, remain,
                good.optBoolean("locked", false), good.optString("unlock_key", ""), unlockArgs, soldOut, good.optBoolean("hot", false), true);
    }


    /** The event's time window as of now (ms): not started, running with the time left, or over. */
    public static void drawEventWindow(app.autopick.EventWindow window, long nowMs, Object $composer, int $changed) {
        app.widgets.Widgets.label(window.describe(nowMs), 0L, null, $composer, 0, 6);
    }
    /** The count one step (delta) from count: never below 0, nor above what is left of the good (remain) when that is known. */
    public static Integer stepIndex(app.game.Good good, int count, int delta) {
        int next = Math.max(0, count + delta);
        if (good.remain != null) {
            next = Math.min(next, good.remain.intValue());
        }
        return Integer.valueOf(next);
    }


    /** A button with its label; a click runs onClick (disabled when enabled is false). */
    public static void renderTextField(String label, boolean enabled, Object onClick, Object $composer, int $changed) {
        Widgets.actionButton(label, onClick, null, null, enabled, null, $composer, 0, 0);
    }

    /** The wishing pool's totals: staked, won and the profit (won minus staked), then today's staked and won. */
    public static void LedgerCard(app.autopick.FortuneLedger ledger, app.autopick.WishStats stats, long from, long to, int count, Object $composer, int $changed) {
        long profit = ledger.won - ledger.spent;
        kotlin.jvm.functions.Function2<Object, Object, Object> content = (composer, changed) -> {
            Widgets.label(LanguageRegistry.translate("Поставлено ") + ledger.spent, 0L, null, composer, 0, 6);
            Widgets.label(LanguageRegistry.translate("Выиграно ") + ledger.won, 0L, null, composer, 0, 6);
            Widgets.label(LanguageRegistry.translate("Прибыль ") + (profit > 0L ? "+" : "") + profit, profit >= 0L ? app.ui.AppTheme.textSuccess : app.ui.AppTheme.textError, null, composer, 0, 4);
            if (stats.loaded) {
                Widgets.label(stats.today + ": " + stats.todaySpent + " / " + stats.todayWon, 0L, null, composer, 0, 6);
            }
            return kotlin.Unit.INSTANCE;
        };
        Widgets.panel(LanguageRegistry.translate("Итого"), null, null, content, $composer, 0, 0);
    }

    /**
     * A settings row: the title with a switch (checked; a change goes to onCheckedChange) and the hint under it
     * when there is one; content is handed no value here (no caller shows what it takes).
     */
    public static void SettingRow(String title, String hint, Object modifier, boolean checked, boolean enabled, Object onCheckedChange, Object content, Object $composer, int $changed, int $default) {
        Widgets.switchRow(title, checked, onCheckedChange, modifier, enabled, $composer, 0, 0);
        if (hint != null && hint.trim().length() > 0) {
            Widgets.drawHint(hint, 0L, null, $composer, 0, 6);
        }
    }

    /**
     * The wishing pool's section (FortuneTab): PLAY shows the pool's panel (inner) and the manual bets (autopick
     * ContentLambda, a tap hands mode the bet count); REPORTS the character's ledger (LedgerCard), reloaded while
     * the tab is open (PoolReportGate).
     */
    public static void drawFortuneContent(app.autopick.FortuneStore state, boolean enabled, boolean active, boolean paused, boolean ended, Long deadline,
            Object onToggle, Object onCommit, Object onPersist, Object inner, Object onReset, Object mode, Object $composer, int $changed, int $changed1) {
        runtime.Composer composer = (runtime.Composer) $composer;
        G.g0_2 tab = (G.g0_2) app.union.AllianceUiKt.remember(composer, 407, () -> G.d.R(app.autopick.FortuneTab.PLAY, null));
        String[] labels = {"Ставки", "Отчёты"};
        for (app.autopick.FortuneTab each : app.autopick.FortuneTab.values()) {
            kotlin.jvm.functions.Function0<Object> pick = () -> new app.game.StateUpdater(tab, 2).h(each);
            Widgets.chip(LanguageRegistry.translate(labels[each.ordinal()]), tab.getValue() == each, pick, null, true, null, null, $composer, 0, 0);
        }
        app.license.PlayerStore files = ru.ixnovia.app.KgApplication.components((android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext)).playerStore;
        G.d.launchedEffect(tab.getValue(), (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) ->
                new app.autopick.PoolReportGate(tab, state, files).check((kotlin.coroutines.Continuation) continuation), composer);
        if (tab.getValue() == app.autopick.FortuneTab.PLAY) {
            Widgets.panel(LanguageRegistry.translate("Колодец желаний"), null, null, inner, $composer, 0, 0);
            Widgets.panel(null, null, null, new app.autopick.ContentLambda(mode, enabled, true, ((Boolean) state.busy.getValue()).booleanValue(), 0), $composer, 0, 0);
        } else {
            LedgerCard((app.autopick.FortuneLedger) state.getLedgerState().getValue(), (app.autopick.WishStats) state.getStatsState().getValue(), 0L, 0L, 0, $composer, 0);
        }
    }
}
