/*
 * Loads and saves per-player shop data as JSON through PlayerStore: daily/weekly purchase settings
 * for each ShopKind, the list of VIP builds, and a purchase history per shop. Parsing is lenient.
 * Non-numeric, duplicate or non-positive slots and quantities are dropped, and missing fields get
 * defaults such as "00:05" or weekday 1. The read-then-write paths, updateSettings and
 * recordPurchase, hold the shared static lock across both steps, so writers that use it cannot
 * overwrite each other's changes. The remaining static helpers decide whether any auto-buy is
 * configured, how many units to buy, a character's VIP level and compact number text.
 */
package app.shop;

import java.io.File;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.messages.MessageDispatcher;
import app.license.BotDataUtils;
import app.license.PlayerStore;

/** JSON-хранилище настроек/истории магазинов. Синхронизировано общим lock. */
public abstract class ShopBuildStore {

    /** Общий lock для всех shop-хранилищ (чтение → изменение → запись не теряет запись). */
    public static final Object lock = new Object();

    // ── настройки магазинов и список ВИП-сборок (vip) ────────────────────────
    /** KindPrefs — настройки день/неделя для магазина; у мифрила читается и старый формат builds. */
    public static KindPrefs loadSettings(PlayerStore files, String email, String id, ShopKind shop) {
        // A missing file yields default prefs. Only MITHRIL may fall back to reading a top-level
        // "builds" array. Every other shop is parsed from "daily" and "weekly" objects even if
        // those keys are absent, in which case parseSettings gets null and returns defaults.
        JSONObject json = files.readPlayerJson(email, id, shop.buildsFile);
        boolean legacyCompatible = shop == ShopKind.MITHRIL;
        if (json == null) return new KindPrefs();

        KindPrefs prefs;
        // The daily/weekly layout wins as soon as either key exists, so a MITHRIL file holding
        // both "builds" and "daily" ignores "builds".
        if (json.has("daily") || json.has("weekly") || !legacyCompatible) {
            prefs = new KindPrefs(
                    parseSettings(json.optJSONObject("daily")),
                    parseSettings(json.optJSONObject("weekly")));
        } else {
            KindState daily = new KindState();
            KindState weekly = new KindState();
            Iterator<JSONObject> it = ShopJsonParser.optJsonObjectList("builds", json).iterator();
            while (it.hasNext()) {
                JSONObject build = it.next();
                String builtName = ShopJsonParser.optString("name", build);
                String builtKind = ShopJsonParser.optString("kind", build);
                // A name starting with "день" (case-insensitive) forces daily, and one starting
                // with "неделя" forces weekly. Only when neither prefix matches does the "kind"
                // field decide, and any kind other than "weekly" counts as daily.
                boolean weeklyBuild = StringsKt.startsWith(builtName, "день", true) ? false
                        : StringsKt.startsWith(builtName, "неделя", true) ? true
                        : builtKind.equalsIgnoreCase("weekly");
                KindState state = weeklyBuild ? weekly : daily;
                // Auto-buy fields are taken only from builds with autoBuy set. An empty autoTime
                // keeps the time already held in the target state, so several auto-buy builds of
                // one kind overwrite each other's schedule in file order.
                if (ShopJsonParser.optBoolean("autoBuy", build)) {
                    int autoDow = ShopJsonParser.normalizeWeekday(ShopJsonParser.optInt("autoDow", build));
                    String autoTime = ShopJsonParser.optString("autoTime", build);
                    if (autoTime.length() == 0) autoTime = state.autoTime;
                    state = KindState.copy$default(state, true, autoDow, autoTime, ShopJsonParser.optString("lastFiredKey", build), null, null, false, 112);
                }
                // Slots from this build's items are appended to those already selected for the
                // kind, skipping zero, negative and repeated slots, so builds of the same kind
                // accumulate into one selection; e.g. items 3,5 then 5,0,8 give [3,5,8].
                ArrayList<Integer> sel = I1.n_2.F1(state.selected);
                Iterator<JSONObject> itemIt = ShopJsonParser.optJsonObjectList("items", build).iterator();
                while (itemIt.hasNext()) {
                    JSONObject it2 = itemIt.next();
                    int slot = ShopJsonParser.optInt("slot", it2);
                    if (slot > 0 && !sel.contains(slot)) sel.add(slot);
                }
                state = KindState.copy$default(state, false, 0, null, null, sel, null, false, 111);
                // The updated state is stored back into the variable for its kind so the next
                // build of that kind starts from it.
                if (weeklyBuild) weekly = state; else daily = state;
            }
            prefs = new KindPrefs(daily, weekly);
        }
        return prefs;
    }

    /** Читает настройки, применяет block и сохраняет результат под общим lock. */
    public static void updateSettings(PlayerStore files, String email, String id,
                                      ShopKind shop, U1.c_2 block) {
        // The whole load, transform and save runs inside the lock; block receives the current
        // prefs, and its return value is what gets written. The saved object has only "daily" and
        // "weekly", so a MITHRIL file that was read from "builds" is written back in the
        // daily/weekly layout.
        try {
            synchronized (lock) {
                KindPrefs prefs = loadSettings(files, email, id, shop);
                prefs = (KindPrefs) block.h(prefs);
                saveJson(files, email, id, shop.buildsFile, new JSONObject()
                        .put("daily", settingsToJson(prefs.daily))
                        .put("weekly", settingsToJson(prefs.weekly)));
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked JSONException, propagates unwrapped through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Quantities are written only for selected slots with a positive amount, in selection order;
     * e.g. selected [3,7] with qty {3:2, 9:5} gives "selected":[3,7] and "qty":{"3":2}.
     */
    public static JSONObject settingsToJson(KindState k) throws JSONException {
        JSONArray selected = new JSONArray();
        JSONObject qty = new JSONObject();
        for (int slot : (List<Integer>) k.selected) {
            selected.put(slot);
            Integer q = (Integer) k.qty.get(slot);
            if (q != null && q > 0) qty.put(String.valueOf(slot), q.intValue());
        }
        return new JSONObject()
                .put("qty", qty)
                .put("autoBuy", k.autoBuy)
                .put("autoDow", k.autoDow)
                .put("autoTime", k.autoTime)
                .put("lastFiredKey", k.lastFiredKey)
                .put("selected", selected)
                .put("autoAfterReset", k.autoAfterReset);
    }

    /**
     * Null input, such as a missing "daily" or "weekly" key, yields a default state.
     */
    public static KindState parseSettings(JSONObject json) {
        if (json == null) return new KindState();
        int autoDow = ShopJsonParser.normalizeWeekday(ShopJsonParser.optInt("autoDow", json));
        // When the stored autoDow text is empty, as when the key is missing, the weekday defaults
        // to 1 instead of staying 0.
        if (autoDow == 0 && ShopJsonParser.optString("autoDow", json).length() == 0) autoDow = 1;

        ArrayList<Integer> selected = new ArrayList<>();
        Iterator<Object> selIt = ShopJsonParser.optObjectArrayValues("selected", json).iterator();
        while (selIt.hasNext()) {
            // Selected entries may be numbers or strings. Each is trimmed and parsed, and only
            // positive values not yet seen are kept, in first-seen order, so ["2"," 5",2,"x",0]
            // becomes [2,5].
            String raw = StringsKt.trim(selIt.next().toString()).toString();
            Integer slot = StringsKt.toIntOrNull(raw);
            if (slot != null && slot > 0 && !selected.contains(slot)) selected.add(slot);
        }

        Map<Integer, Integer> qty = new LinkedHashMap<>();
        JSONObject qtyJson = json.optJSONObject("qty");
        if (qtyJson != null) {
            Iterator<String> keys = qtyJson.keys();
            while (keys.hasNext()) {
                // The trimmed key is parsed as the slot, but the value is looked up with the raw
                // key so keys with surrounding spaces still resolve.
                String keyRaw = keys.next();
                String keyText = StringsKt.trim(keyRaw).toString();
                Integer slot = StringsKt.toIntOrNull(keyText);
                if (slot == null) continue;
                Object valueJson = qtyJson.opt(keyRaw);
                String valueRaw = valueJson == null ? null : valueJson.toString();
                if (valueRaw == null) continue;
                String valueText = StringsKt.trim(valueRaw).toString();
                if (valueText == null) continue;
                Integer amount = StringsKt.toIntOrNull(valueText);
                if (amount == null) continue;
                // A pair is kept only when both slot and amount are positive; qty entries are not
                // required to appear in selected.
                if (slot > 0 && amount > 0) qty.put(slot, amount);
            }
        }

        boolean autoBuy = ShopJsonParser.optBoolean("autoBuy", json);
        String autoTime = ShopJsonParser.optString("autoTime", json);
        if (autoTime.length() == 0) autoTime = "00:05";
        // When the file has no autoAfterReset flag, it defaults to the opposite of autoBuy: true
        // when auto-buy is off, false when it is on.
        boolean afterReset = json.has("autoAfterReset")
                ? ShopJsonParser.optBoolean("autoAfterReset", json) : !(autoBuy);
        return new KindState(autoBuy, autoDow, autoTime,
                ShopJsonParser.optString("lastFiredKey", json), selected, qty, afterReset);
    }

    /**
     * A missing file gives an empty list.
     */
    public static List<VipBuild> loadVipBuilds(PlayerStore files, String email, String id) {
        JSONObject json = files.readPlayerJson(email, id, "vip_shop_builds.json");
        if (json == null) return (List) EmptyList.INSTANCE;
        ArrayList<VipBuild> out = new ArrayList<>();
        Iterator<JSONObject> it = ShopJsonParser.optJsonObjectList("builds", json).iterator();
        while (it.hasNext()) {
            JSONObject obj = it.next();
            ArrayList<VipBuildItem> items = new ArrayList<>();
            Iterator<JSONObject> iit = ShopJsonParser.optJsonObjectList("items", obj).iterator();
            while (iit.hasNext()) {
                JSONObject io = iit.next();
                int slot = ShopJsonParser.optInt("slot", io), count = ShopJsonParser.optInt("count", io);
                // Items with a non-positive slot or count are dropped, and a build left with no
                // items is skipped entirely rather than returned empty.
                VipBuildItem vi = (slot > 0 && count > 0)
                        ? new VipBuildItem(slot, ShopJsonParser.optInt("goodId", io), count,
                        ShopJsonParser.optInt("price", io)) : null;
                if (vi != null) items.add(vi);
            }
            if (items.isEmpty()) continue;
            int autoDow = ShopJsonParser.normalizeWeekday(ShopJsonParser.optInt("autoDow", obj));
            if (autoDow == 0 && ShopJsonParser.optString("autoDow", obj).length() == 0) autoDow = 1;
            String id2 = ShopJsonParser.optString("id", obj);
            // A build without a stored id gets one derived from a random UUID; nothing in this
            // method writes it back to the file.
            if (id2.length() == 0) {
                String u = UUID.randomUUID().toString();
                id2 = d2.s_2.n0(u, "-", "");
            }
            String name = StringsKt.trim(ShopJsonParser.optString("name", obj)).toString();
            String autoTime = ShopJsonParser.optString("autoTime", obj);
            // A blank name becomes "Сборка" and an empty autoTime becomes "00:05", matching the
            // default in parseSettings.
            out.add(new VipBuild(id2, name.length() == 0 ? "Сборка" : name, items,
                    ShopJsonParser.optBoolean("autoBuy", obj), autoDow,
                    autoTime.length() == 0 ? "00:05" : autoTime,
                    ShopJsonParser.optString("lastFiredKey", obj)));
        }
        return out;
    }

    /**
     * Writes every build and item field unchanged under a top-level "builds" array, the layout
     * loadVipBuilds reads. No filtering of empty builds or bad slots happens here.
     */
    public static JSONObject buildsToJson(ArrayList<VipBuild> builds) {
        try {
            JSONArray arr = new JSONArray();
            Iterator<VipBuild> bit = builds.iterator();
            while (bit.hasNext()) {
                VipBuild b = bit.next();
                JSONArray items = new JSONArray();
                for (VipBuildItem it : (List<VipBuildItem>) b.items) {
                    items.put(new JSONObject().put("slot", it.slot).put("goodId", it.goodId)
                            .put("count", it.count).put("price", it.price));
                }
                arr.put(new JSONObject().put("id", b.id).put("name", b.name).put("items", items)
                        .put("autoBuy", b.autoBuy).put("autoDow", b.autoDow)
                        .put("autoTime", b.autoTime).put("lastFiredKey", b.lastFiredKey));
            }
            return new JSONObject().put("builds", arr);
        } catch (Throwable thrown) { throw sneakyThrow(thrown); }
    }

    // ── история покупок ──────────────────────────────────────────────────────
    public static List<HistoryEntry> loadHistory(PlayerStore files, String email, String id,
                                                 ShopKind shop, CellTextLambda cellText) {
        // Entries come back in file order, which is newest first because buildPurchaseLog puts
        // each new entry at the front.
        JSONObject json = files.readPlayerJson(email, id, shop.historyFile);
        if (json == null) return (List) EmptyList.INSTANCE;
        ArrayList<HistoryEntry> out = new ArrayList<>();
        ArrayList<JSONObject> items = ShopJsonParser.optJsonObjectList("items", json);
        Iterator<JSONObject> it = items.iterator();
        while (it.hasNext()) {
            JSONObject o = it.next();
            ArrayList<BuyLine> lines = new ArrayList<>();
            Iterator<JSONObject> lit = ShopJsonParser.optJsonObjectList("lines", o).iterator();
            while (lit.hasNext()) {
                JSONObject lo = lit.next();
                int s = ShopJsonParser.optInt("slot", lo);
                // Only slot, qty and status are stored per line. The third BuyLine value is always
                // 0 here, and the display text is recomputed through cellText for each slot at
                // load time.
                lines.add(new BuyLine(s, ShopJsonParser.optInt("qty", lo), 0,
                        ShopJsonParser.optString("status", lo), (String) cellText.h(Integer.valueOf(s))));
            }
            out.add(new HistoryEntry(ShopJsonParser.optString("at", o), ShopJsonParser.optString("name", o),
                    ShopJsonParser.optLong("spent", o), ShopJsonParser.optLong("before", o),
                    ShopJsonParser.optLong("after", o), lines));
        }
        return out;
    }

    /** Новая запись at,name,spent,before,after,lines[slot,qty,status] + старые items, всего ≤ 80. */
    public static JSONObject buildPurchaseLog(JSONObject existing, String label,
                                              BuyOutcome outcome, String atIso) {
        try {
            // The new entry is put first, and old ones follow in their stored order until the
            // array holds 80, so the oldest drop off; e.g. with 80 stored entries the result is
            // the new one plus the first 79 old ones.
            JSONArray entries = new JSONArray();
            JSONArray lines = new JSONArray();
            for (BuyLine b : (List<BuyLine>) outcome.lines) {
                lines.put(new JSONObject().put("slot", b.slot).put("qty", b.qty).put("status", b.status));
            }
            entries.put(new JSONObject()
                    .put("at", atIso).put("name", label).put("spent", outcome.spent)
                    .put("before", outcome.balanceBefore).put("after", outcome.balanceAfter)
                    .put("lines", lines));
            if (existing != null) {
                JSONArray items = existing.optJSONArray("items");
                if (items != null) {
                    int n = items.length();
                    for (int i = 0; i < n && entries.length() < 80; i++) {
                        Object old = items.opt(i);
                        // Null and JSON-null elements in the old array are skipped and do not
                        // count toward the limit.
                        if (old != null && !old.equals(JSONObject.NULL)) entries.put(old);
                    }
                }
            }
            return new JSONObject().put("items", entries);
        } catch (Throwable thrown) { throw sneakyThrow(thrown); }
    }

    public static void recordPurchase(PlayerStore files, String email, String id,
                                      ShopKind shop, String label, BuyOutcome outcome) {
        // Holding the lock across read and save keeps two concurrent purchases that both use it
        // from each writing back a history that lacks the other's entry.
        synchronized (lock) {
            JSONObject existing = files.readPlayerJson(email, id, shop.historyFile);
            // The timestamp is the current UTC time with seven fractional-second digits followed
            // by a literal Z. The digits past milliseconds are always zero, since the source is a
            // millisecond clock.
            String atIso = Instant.ofEpochMilli(System.currentTimeMillis())
                    .atOffset(ZoneOffset.UTC)
                    .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS")) + "Z";
            saveJson(files, email, id, shop.historyFile, buildPurchaseLog(existing, label, outcome, atIso));
        }
    }

    // ── автопокупка / вспомогательное ────────────────────────────────────────
    /** Включена ли автопокупка и выбран ли хоть один предмет. */
    public static boolean isAutoBuyActive(KindState k) {
        return k != null && k.autoBuy && !k.selected.isEmpty();
    }

    /** Есть ли по сохранённым настройкам активная автопокупка хоть одного магазина с выбранными предметами. */
    public static boolean hasAutoBuy(PlayerStore files, String email, String id) {
        // Works directly on the stored JSON rather than through loadSettings, so for the alliance,
        // mithril and seasonal files only the "daily"/"weekly" layout is inspected.
        if (hasSelectedAutoBuy(files.readPlayerJson(email, id, "alliance_shop_builds.json"))) return true;
        if (hasSelectedAutoBuy(files.readPlayerJson(email, id, "mithril_shop_builds.json"))) return true;

        JSONObject vip = files.readPlayerJson(email, id, "vip_shop_builds.json");
        ArrayList<JSONObject> builds = ShopJsonParser.optJsonObjectList("builds", vip);
        if (!builds.isEmpty()) {
            Iterator<JSONObject> it = builds.iterator();
            while (it.hasNext()) {
                JSONObject build = it.next();
                // A VIP build counts when autoBuy is set and its "items" array is non-empty; the
                // items' slots and counts are not validated here as they are in loadVipBuilds.
                if (ShopJsonParser.optBoolean("autoBuy", build)
                        && !ShopJsonParser.optObjectArrayValues("items", build).isEmpty())
                    return true;
            }
        }

        // The builds file of each ShopKind whose isSeasonal() is true is checked, and the first
        // match ends the search.
        Iterator<ShopKind> seasonalIt = Arrays.asList(ShopKind.values()).iterator();
        while (seasonalIt.hasNext()) {
            ShopKind shop = seasonalIt.next();
            if (shop.isSeasonal() && hasSelectedAutoBuy(files.readPlayerJson(email, id, shop.buildsFile))) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the daily or weekly object has autoBuy set and a non-empty selected array. Entries
     * of selected are not parsed, so an array holding only "x" still counts.
     */
    public static final boolean hasSelectedAutoBuy(JSONObject json) {
        if (json == null) return false;
        Iterator<String> kindIt = CollectionsKt.listOf(new String[]{"daily", "weekly"}).iterator();
        while (kindIt.hasNext()) {
            JSONObject kindJson = json.optJSONObject(kindIt.next());
            if (ShopJsonParser.optBoolean("autoBuy", kindJson)
                    && !ShopJsonParser.optObjectArrayValues("selected", kindJson).isEmpty())
                return true;
        }
        return false;
    }

    /** Старые позиции вне availableSlots сохраняются, из availableSlots добавляются те, что есть в merged. */
    public static ArrayList<Integer> mergeSelectedSlots(List<Integer> old, ArrayList<Integer> availableSlots,
                                                        Set<Integer> merged) {
        // Slots from old that are not offered now are kept untouched, and offered slots are taken
        // from merged in availableSlots order; e.g. old [4,9,4], available [1,4,5] and merged
        // {5,4} give kept [9] and added [4,5], so old slot 4 survives only because merged still
        // contains it.
        Set<Integer> availableSet = CollectionsKt.toSet(availableSlots);
        ArrayList<Integer> notAdded = new ArrayList<>();
        Iterator<Integer> oit = old.iterator();
        while (oit.hasNext()) {
            int s = oit.next();
            if (!availableSet.contains(s)) notAdded.add(s);
        }
        List<Integer> kept = CollectionsKt.distinct(notAdded);
        ArrayList<Integer> added = new ArrayList<>();
        Iterator<Integer> sit = availableSlots.iterator();
        while (sit.hasNext()) {
            int s = sit.next();
            if (merged.contains(s) && !kept.contains(s)) added.add(s);
        }
        return I1.n_2.r1(kept, CollectionsKt.distinct(added));
    }

    /** Сколько купить: доступный остаток; wanted ≤ 0 или ≥ лимита означает весь остаток. */
    public static int computeBuyQuantity(ShopKind shop, Offer offer, int wanted, LiveSnap stock, int limit) {
        // For MITHRIL the caller's limit is ignored and the offer's own count is used instead.
        if (shop == ShopKind.MITHRIL) {
            limit = offer.count;
        }
        int result = 0;
        int available;
        // With a stock snapshot, the slot's value is read with 0 as the default, so a slot absent
        // from a present snapshot yields nothing to buy. Only when there is no snapshot, or the
        // value is negative, does the limit stand in, and a negative limit is treated as 0.
        if (stock != null) {
            available = ShopJsonParser.getSlotOverrideOrDefault(stock, offer.slot, 0);
        } else {
            available = -1;
        }
        if (available < 0) {
            available = limit;
        }
        if (available < 0) {
            available = 0;
        }
        if (available > 0) {
            // A wanted amount that is zero, negative, or at least a positive limit means the whole
            // available amount; e.g. with available 10 and limit 5, wanted 5 gives 10 and wanted 3
            // gives 3, while with limit 0, wanted 20 gives min(20,10)=10.
            if (wanted <= 0 || limit > 0 && wanted >= limit) {
                wanted = 0;
            }
            result = wanted <= 0 ? available : Math.min(wanted, available);
        }
        return result;
    }

    // ── маленькие хелперы ────────────────────────────────────────────────────
    public static void saveJson(PlayerStore files, String email, String id, String fileName, JSONObject json) {
        // Both updateSettings and recordPurchase save through this method.
        files.updatePlayerJson(email, id, fileName, new MessageDispatcher(11, json));
    }

    public static int loadVipLevel(PlayerStore files, String email, String id) {
        // The "vip_lvl" extra takes priority when it parses as an integer. Otherwise the level
        // comes from the character's row in characters.csv in the account's directory, and a
        // missing directory, row or unparsable value gives 0.
        String aext = StringsKt.trim(files.getExtra(email, id, "vip_lvl")).toString();
        Integer fromAext = StringsKt.toIntOrNull(aext);
        if (fromAext != null) return fromAext;
        File dir = files.findEmailDir(email);
        if (dir == null) return 0;
        File f = new File(dir, "characters.csv");
        List<Map<String, String>> rows = BotDataUtils.readCsvRecords(f);
        Iterator<Map<String, String>> rit = rows.iterator();
        Map<String, String> r;
        while (true) {
            boolean matched = false;
            if (!rit.hasNext()) { r = null; break; }
            r = rit.next();
            // A row matches when its character_id, or its id when character_id is missing or
            // empty, equals the requested id ignoring case; the first matching row is used.
            String cid = r.get("character_id");
            if (cid == null) cid = "";
            if (cid.length() == 0) {
                String rid = r.get("id");
                cid = rid == null ? "" : rid;
            }
            if (cid.equalsIgnoreCase(id)) { matched = true; }
            if (matched) break;
        }
        Map<String, String> row = r;
        if (row == null) return 0;
        String fromCsv = row.get("vip");
        String norm = fromCsv == null ? null : StringsKt.trim(fromCsv).toString();
        if (norm != null) {
            Integer iv = StringsKt.toIntOrNull(norm);
            if (iv != null) return iv;
        }
        // If "vip" is not an integer, it is parsed again as a decimal and truncated toward zero,
        // so "3.0" and "3.9" both give 3.
        String fromCsv2 = row.get("vip");
        String norm2 = fromCsv2 == null ? null : StringsKt.trim(fromCsv2).toString();
        if (norm2 != null) {
            Double d = StringsKt.toDoubleOrNull(norm2);
            if (d != null) return (int) (double) d;
        }
        return 0;
    }

    /**
     * A null map, a missing slot or a non-positive value all give 0, so callers only ever see
     * positive quantities or 0.
     */
    public static int getPositiveQty(Map<Integer, Integer> map, int slot) {
        if (map == null) return 0;
        Integer v = map.get(slot);
        if (v == null || v <= 0) return 0;
        return v;
    }

    public static String formatWithSuffix(long v) {
        // Negative values are formatted as the positive value with a leading minus.
        if (v < 0) return "-" + formatWithSuffix(-v);
        if (v < 1000) return String.valueOf(v);
        // Picks the largest of thousand, million or billion not above v. Results truncate to two
        // decimals instead of rounding, and trailing zeros are trimmed: 1_234_567 gives scaled
        // 123, whole 1, frac 23 and "1.23M"; 1_500_000 gives frac 50 and "1.5M"; 1_999_999 gives
        // "1.99M"; 2_000 gives "2K".
        H1.h_2 sp;
        if (v >= 1_000_000_000L) sp = new H1.h_2(1_000_000_000L, "B");
        else if (v >= 1_000_000L) sp = new H1.h_2(1_000_000L, "M");
        else sp = new H1.h_2(1_000L, "K");
        long step = ((Number) sp.d).longValue();
        String suffix = (String) sp.e;
        long unit = step / 100L;
        long scaled = v / unit;
        long whole = scaled / 100L;
        long frac = scaled % 100L;
        return whole + (frac == 0L ? "" : "." + StringsKt.trimEnd(String.format(Locale.ROOT, "%02d", Long.valueOf(frac)), '0')) + suffix;
    }

    public static String formatCount(long v) {
        // Values from 0 to 99_999 are shown in full. Everything else, including negatives, goes
        // through formatWithSuffix, so 150_000 becomes "150K".
        return (v >= 0L && v < 100_000L) ? String.valueOf(v) : formatWithSuffix(v);
    }

    /** Пробрасывает исключение без обёртки и без объявления в throws. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so the original Throwable, checked or not, is
        // thrown unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(x), so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
