/*
 * Turns the game's JSON progress, shop and settings objects into stage numbers, chest states,
 * localized texts and request bodies. Most reads go through opt-style accessors or RequestBuilder
 * getters given defaults, so missing keys and JSON nulls fall back to empty text, zero or false.
 * Stage logic covers stages 1 to 40: completedStages feeds currentStageNumber and the fallback in
 * stageState, and findNextReadyStage calls stageState for each chest. Shop settings pass through
 * parseShopItems, which normalizes them, and toJsonArray, which buildSettings and toggleShopItem
 * use to write them back. User-facing texts come from LanguageRegistry.translate or format on
 * Russian source strings.
 */
package app.game;

import A.q_2;
import H1.h_2;
import I1.n_2;
import app.kvk.a_2;
import app.range.c_2;
import app.range.d;
import app.range.IntRange2;
import app.farm.u1_2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.resources.LanguageRegistry;

public final class GameStateParser {
    /** Read before formatting, where the number formats load; the formatters need nothing from it. */
    public static final List ENTRIES = java.util.Collections.emptyList();

    /**
     * buildSettings writes one boolean per key in this order; only "enabled" defaults to false
     * when absent, the rest to true.
     */
    public static final List settingKeys = CollectionsKt.listOf(new String[]{"enabled", "claim_rewards"});
    public static final List sizeOptions = CollectionsKt.listOf(new Integer[]{25, 50, 100});

    /**
     * Matches the command exactly; any other command, including an empty one, gets the generic
     * accepted-pending text.
     */
    public static String commandReply(String command) {
        String reply;
        if (command.equals("run")) {
            List languages = LanguageRegistry.LANGUAGES;
            reply = LanguageRegistry.translate("Команда принята: бот проходит открытые этапы быстрым проходом и забирает сундуки.");
        } else if (command.equals("shop_buy")) {
            List languages = LanguageRegistry.LANGUAGES;
            reply = LanguageRegistry.translate("Команда принята: покупаем выбранное в магазине…");
        } else {
            List languages = LanguageRegistry.LANGUAGES;
            reply = LanguageRegistry.translate("Запрос принят. Результат появится после подтверждения.");
        }

        return reply;
    }

    public static JSONObject buildEventPayload(String sessionId, JSONObject event, String action, JSONObject params) throws JSONException {
        Intrinsics.checkNotNullParameter(params, "params");
        JSONObject payload = (new JSONObject()).put("session_id", sessionId).put("event_id", RequestBuilder.getString("event_id", "", event)).put("action", action).put("params", params);
        Intrinsics.checkNotNullExpressionValue(payload, "put(...)");
        // event_id falls back to "" when the event lacks it; the assembled body then goes through
        // RequestBuilder.withRevision with the source event, and that result is returned.
        JSONObject result = RequestBuilder.withRevision(payload, event);
        return result;
    }

    public static List availableQuantities(JSONObject offer) {
        List quantities;
        // An offer not marked available yields no quantities, whatever max_now says.
        if (!RequestBuilder.getBoolean("available", offer, false)) {
            quantities = EmptyList.INSTANCE;
        } else {
            // max_now is capped at 1000 before the int cast, e.g. 5000 becomes 1000 and gives [1,
            // 1000]; a missing max_now reads as 0 and gives an empty list.
            int maxNow = (int)Math.min(1000L, RequestBuilder.getLong(0L, "max_now", offer));
            if (maxNow < 1) {
                quantities = EmptyList.INSTANCE;
            } else if (maxNow == 1) {
                quantities = u1_2.o0(1);
            } else {
                // More than one unit offers only the two ends, not every count between, e.g.
                // max_now 7 gives [1, 7].
                quantities = CollectionsKt.listOf(new Integer[]{1, maxNow});
            }
        }

        return quantities;
    }

    public static String purchaseMessage(JSONObject goods, int goodId, long amount, boolean accepted, long errorCode) {
        String message;
        if (accepted) {
            List languages = LanguageRegistry.LANGUAGES;
            // On success the text names the good through findProductName, which falls back to the
            // numeric id when the good isn't listed in goods.
            message = LanguageRegistry.format("Покупка принята: {0} ×{1}.", findProductName(goodId, goods), String.valueOf(amount));
        } else {
            List languages = LanguageRegistry.LANGUAGES;
            message = LanguageRegistry.format("Игра не продала товар (код {0}).", String.valueOf(errorCode));
        }

        return message;
    }

    public static String chestIconKey(String state, int chestIndex) {
        Intrinsics.checkNotNullParameter(state, "state");
        String baseKey;
        // Indices 0 and 1 share the small chest icon, 2 and higher the large one.
        if (chestIndex >= 2) {
            baseKey = "ui_item_props_chest4";
        } else {
            baseKey = "ui_item_props_chest2";
        }

        String suffix;
        if (state.equals("claimed")) {
            // A claimed chest adds "_0", e.g. ("claimed", 2) gives "ui_item_props_chest4_0" and
            // ("ready", 0) gives "ui_item_props_chest2".
            suffix = "_0";
        } else {
            suffix = "";
        }

        return baseKey + suffix;
    }

    // Returns "claimed", "ready" or "none" for the given chest of a stage.
    public static String stageState(int stage, JSONObject progress, int chestIndex) {
        String state;
        if (progress != null) {
            JSONObject stages = progress.optJSONObject("stages");
            if (stages != null) {
                JSONObject stageInfo = stages.optJSONObject(String.valueOf(stage));
                if (stageInfo != null) {
                    // A per-stage entry, when present, decides alone; claimed is tested before
                    // ready, so an index listed in both arrays reads as claimed.
                    if (arrayContains("claimed", stageInfo, chestIndex)) {
                        state = "claimed";
                    } else if (arrayContains("ready", stageInfo, chestIndex)) {
                        state = "ready";
                    } else {
                        state = "none";
                    }

                    return state;
                }
            }
        }

        // Without a stage entry the chest index is ignored: every chest of a stage numbered at or
        // below completedStages counts as claimed, and a null progress leaves every stage "none".
        if (completedStages(progress) >= stage) {
            state = "claimed";
        } else {
            state = "none";
        }

        return state;
    }

    public static final boolean arrayContains(String key, JSONObject object, int value) {
        JSONArray array = object.optJSONArray(key);
        boolean found = false;
        if (array != null) {
            // Indices come from a_2.W0 over 0 and the array length; a missing array gives false.
            c_2 indices = a_2.W0(0, array.length());
            if (indices instanceof Collection && ((Collection)indices).isEmpty()) {
                return false;
            }

            d iterator = indices.iterator();

            while(true) {
                if (!iterator.hasRemaining) {
                    return false;
                }

                int index = iterator.nextInt();
                // Elements are compared by their string form, so both 2 and "2" match value 2,
                // while 2.0 prints as "2.0" and does not.
                found = Intrinsics.areEqual(array.opt(index).toString(), String.valueOf(value));
                if (found) {
                    break;
                }
            }
        }

        return found;
    }

    public static String chestLabel(String state, int percent) {
        Intrinsics.checkNotNullParameter(state, "state");
        String label;
        if (state.equals("claimed")) {
            List languages = LanguageRegistry.LANGUAGES;
            label = LanguageRegistry.translate("Сундук забран");
        } else if (state.equals("ready")) {
            List languages = LanguageRegistry.LANGUAGES;
            label = LanguageRegistry.translate("Сундук готов — бот заберёт");
        } else {
            List languages = LanguageRegistry.LANGUAGES;
            // Any state other than claimed or ready, including unknown ones, shows the percent
            // text.
            label = LanguageRegistry.format("Сундук за {0} % этапа", percent);
        }

        return label;
    }

    public static boolean isReadyForClaim(JSONObject progress) {
        boolean ready;
        // All five must hold: a non-null object, _source_changed not true, active present and
        // exactly Boolean false (a missing key or the string "false" fails), data_state equal to
        // "ready", and a positive observed_at.
        if (progress != null && !RequestBuilder.getBoolean("_source_changed", progress, false) && Intrinsics.areEqual(progress.opt("active"), Boolean.FALSE) && RequestBuilder.getString("data_state", "", progress).equals("ready") && RequestBuilder.getLong(0L, "observed_at", progress) > 0L) {
            ready = true;
        } else {
            ready = false;
        }

        return ready;
    }

    public static int currentStageNumber(JSONObject progress) {
        int stageNumber;
        if (progress == null || !RequestBuilder.getBoolean("all_passed", progress, false)) {
            // completedStages plus one goes to a_2.l0 with bounds 1 and 40.
            stageNumber = a_2.l0(completedStages(progress) + 1, 1, 40);
        } else {
            // With all_passed the number is 41, one past the last stage, a value
            // findNextReadyStage also treats as out of range.
            stageNumber = 41;
        }

        return stageNumber;
    }

    public static boolean isGiantSnakeReady(JSONObject progress) {
        boolean ready;
        // "ok" defaults to true, so only an explicit false blocks; past the adapter check one sign
        // of data is enough: a positive observed_at, available, or _device_cache.
        if (isGiantSnakeAdapter(progress) && RequestBuilder.getBoolean("ok", progress, true) && (RequestBuilder.getLong(0L, "observed_at", progress) > 0L || RequestBuilder.getBoolean("available", progress, false) || RequestBuilder.getBoolean("_device_cache", progress, false))) {
            ready = true;
        } else {
            ready = false;
        }

        return ready;
    }

    public static String parseSnakeGoal(JSONObject settings) {
        String goal;
        if (settings != null) {
            Object value = settings.opt("snake_goal");
            if (value != null) {
                // A JSON null is treated like a missing key and gives "".
                if (value.equals(JSONObject.NULL)) {
                    value = null;
                }

                if (value != null) {
                    goal = value.toString();
                    if (goal == null) {
                        goal = "";
                    }
                } else {
                    goal = "";
                }
            } else {
                goal = "";
            }
        } else {
            goal = "";
        }

        String result;
        // Only "treasure" and "rating" pass; any other text, including a different case, becomes
        // "".
        if (!goal.equals("treasure") && !goal.equals("rating")) {
            result = "";
        } else {
            result = goal;
        }

        return result;
    }

    public static String findProductName(int goodId, JSONObject goods) {
        Object match = null;
        JSONArray goodsArray = goods != null ? goods.optJSONArray("goods") : null;
        Iterable candidates;
        if (goodsArray != null) {
            c_2 indices = a_2.W0(0, goodsArray.length());
            ArrayList found = new ArrayList<>();
            d iterator = indices.iterator();

            while(iterator.hasRemaining) {
                JSONObject item = goodsArray.optJSONObject(iterator.nextInt());
                // Non-object entries of goods are skipped when collecting candidates.
                if (item != null) {
                    found.add(item);
                }
            }

            candidates = found;
        } else {
            candidates = null;
        }

        if (candidates == null) {
            candidates = EmptyList.INSTANCE;
        }

        Iterator candidateIterator = candidates.iterator();

        while(candidateIterator.hasNext()) {
            Object candidate = candidateIterator.next();
            JSONObject good = (JSONObject)candidate;
            String idText;
            if (good != null) {
                Object idValue = good.opt("id");
                if (idValue != null) {
                    if (idValue.equals(JSONObject.NULL)) {
                        idValue = null;
                    }

                    if (idValue != null) {
                        idText = idValue.toString();
                        if (idText == null) {
                            idText = "";
                        }
                    } else {
                        idText = "";
                    }
                } else {
                    idText = "";
                }
            } else {
                idText = "";
            }

            // Ids are parsed as doubles and truncated, e.g. "12" and 12.7 both match goodId 12; an
            // id that doesn't parse counts as 0.
            Double parsedId = StringsKt.toDoubleOrNull(idText);
            if ((int)(parsedId != null ? (long)parsedId.doubleValue() : 0L) == goodId) {
                match = candidate;
                break;
            }
        }

        JSONObject matchedGood = (JSONObject)match;
        String name;
        // The first matching good wins; with no match the id itself is returned as text, e.g.
        // "305".
        if (matchedGood != null) {
            JSONObject product = matchedGood.optJSONObject("product");
            name = localizedName(product);
        } else {
            name = String.valueOf(goodId);
        }

        return name;
    }

    public static boolean hasValue(String key, JSONObject object) {
        boolean present;
        // A JSON null counts as absent, which has alone would not catch.
        if (object != null && object.has(key) && !object.isNull(key)) {
            present = true;
        } else {
            present = false;
        }

        return present;
    }

    // Picks the first non-empty name in the current language, English or Russian, without markup; falls back to the id.
    public static String localizedName(JSONObject product) {
        List languages = LanguageRegistry.LANGUAGES;
        String lang = LanguageRegistry.current;
        Intrinsics.checkNotNullParameter(lang, "lang");
        JSONObject names;
        if (product != null) {
            names = product.optJSONObject("names");
        } else {
            names = null;
        }

        // Lookup order is the current language, then en, then ru.
        Iterable codes = CollectionsKt.listOf(new String[]{lang, "en", "ru"});
        ArrayList candidates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(codes, 10));
        Iterator codeIterator = codes.iterator();

        while(codeIterator.hasNext()) {
            String code = (String)codeIterator.next();
            Intrinsics.checkNotNullParameter(code, "key");
            String name = "";
            if (names != null) {
                Object value = names.opt(code);
                if (value != null) {
                    if (value.equals(JSONObject.NULL)) {
                        value = null;
                    }

                    if (value != null) {
                        String text = value.toString();
                        if (text != null) {
                            name = text;
                        }
                    }
                }
            }

            // Each code's name, or "" when missing or JSON null, is handed with the candidate list
            // to q_2.t.
            q_2.t(name, candidates);
        }

        Object firstName = null;
        Iterator nameIterator = candidates.iterator();

        // The first non-empty candidate is taken before tags are stripped, so a name made only of
        // tags yields empty text and falls back to the id, not to a later candidate.
        while(nameIterator.hasNext()) {
            Object next = nameIterator.next();
            if (((String)next).length() > 0) {
                firstName = next;
                break;
            }
        }

        String rawName = (String)firstName;
        String name = rawName == null ? "" : rawName;
        Pattern pattern = Pattern.compile("<[^>]+>");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        // Removes anything between angle brackets, e.g. " <b>Gem</b> " becomes "Gem" after the
        // trim below.
        String withoutTags = pattern.matcher(name).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(withoutTags, "replaceAll(...)");
        String result = StringsKt.trim(withoutTags).toString();
        // With no usable name the product id is returned as text, or "" when the product or its id
        // is missing.
        if (result.length() == 0) {
            String fallback = "";
            if (product != null) {
                Object idValue = product.opt("id");
                if (idValue != null) {
                    if (idValue.equals(JSONObject.NULL)) {
                        idValue = null;
                    }

                    if (idValue != null) {
                        String text = idValue.toString();
                        if (text != null) {
                            fallback = text;
                        }
                    }
                }
            }

            result = fallback;
        }

        return result;
    }

    public static boolean isGiantSnakeAdapter(JSONObject progress) {
        String adapter;
        if (progress != null) {
            Object value = progress.opt("adapter");
            if (value != null) {
                if (value.equals(JSONObject.NULL)) {
                    value = null;
                }

                if (value != null) {
                    adapter = value.toString();
                    if (adapter == null) {
                        adapter = "";
                    }
                } else {
                    adapter = "";
                }
            } else {
                adapter = "";
            }
        } else {
            adapter = "";
        }

        // Exact, case-sensitive match; a missing adapter or a null object gives false.
        return adapter.equals("giant_snake");
    }

    public static int completedStages(JSONObject progress) {
        long completed;
        if (progress == null) {
            completed = 0L;
        } else if (RequestBuilder.getBoolean("all_passed", progress, false)) {
            completed = 40L;
        } else {
            completed = RequestBuilder.getLong(0L, "stage", progress) - 1L;
        }

        return (int)a_2.m0(completed, 0L, 40L);
    }

    // Reads up to 50 distinct shop items with positive numeric ids and counts of at most 1000000.
    public static ArrayList parseShopItems(JSONObject settings) {
        ArrayList items = new ArrayList<>();
        Set seen = new LinkedHashSet<>();
        if (settings != null) {
            JSONArray array = settings.optJSONArray("shop_items");
            if (array != null) {
                int length = array.length();

                for (int i = 0; i < length; i++) {
                    JSONObject item = array.optJSONObject(i);
                    if (item != null) {
                        Object idValue = item.opt("id");
                        String countText = "";
                        Integer count = null;
                        String idText;
                        if (idValue != null) {
                            if (idValue.equals(JSONObject.NULL)) {
                                idValue = null;
                            }

                            if (idValue != null) {
                                idText = idValue.toString();
                                if (idText == null) {
                                    idText = "";
                                }
                            } else {
                                idText = "";
                            }
                        } else {
                            idText = "";
                        }

                        // The id must be all digits after trimming, so "+5", "-3", "1.0" and empty
                        // ids drop the item; toIntOrNull then rejects values beyond int range, and
                        // ids below 1 are dropped too.
                        String idDigits = StringsKt.trim(idText).toString();
                        if (idDigits.length() == 0) {
                            idDigits = null;
                        } else {
                            for (int c = 0; c < idDigits.length(); c++) {
                                if (!Character.isDigit(idDigits.charAt(c))) {
                                    idDigits = null;
                                    break;
                                }
                            }
                        }

                        if (idDigits != null) {
                            Integer id = StringsKt.toIntOrNull(idDigits);
                            if (id != null) {
                                if (id.intValue() < 1) {
                                    id = null;
                                }

                                if (id != null) {
                                    Object countValue = item.opt("count");
                                    if (countValue != null) {
                                        if (countValue.equals(JSONObject.NULL)) {
                                            countValue = null;
                                        }

                                        if (countValue != null) {
                                            String text = countValue.toString();
                                            if (text != null) {
                                                countText = text;
                                            }
                                        }
                                    }

                                    // A missing or blank count becomes 0, but a present count that
                                    // isn't all digits, overflows int or exceeds 1000000 drops the
                                    // whole item.
                                    String countDigits = StringsKt.trim(countText).toString();
                                    int countNumber;
                                    if (countDigits.length() != 0) {
                                        for (int c = 0; c < countDigits.length(); c++) {
                                            if (!Character.isDigit(countDigits.charAt(c))) {
                                                countDigits = null;
                                                break;
                                            }
                                        }

                                        if (countDigits == null) {
                                            continue;
                                        }

                                        Integer parsedCount = StringsKt.toIntOrNull(countDigits);
                                        if (parsedCount == null) {
                                            continue;
                                        }

                                        if (parsedCount.intValue() <= 1000000) {
                                            count = parsedCount;
                                        }

                                        if (count == null) {
                                            continue;
                                        }

                                        countNumber = count;
                                    } else {
                                        countNumber = 0;
                                    }

                                    // Duplicate ids keep the first entry, e.g.
                                    // [{id:"7",count:"3"},{id:7,count:9}] yields only (7, 3); the
                                    // method returns as soon as 50 items are kept.
                                    if (seen.add(id)) {
                                        Integer boxedCount = countNumber;
                                        items.add(new h_2(id, boxedCount));
                                        if (items.size() >= 50) {
                                            return items;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return items;
    }

    public static String bagQualityKey(int quality) {
        // quality goes with 0 and 4 to a_2.l0 to index the five color words, and the chosen word
        // and the ui_bag_quality_ prefix go to q_2.i for the key.
        return q_2.i(CollectionsKt.listOf(new String[]{"gray", "green", "blue", "purple", "orange"}).get(a_2.l0(quality, 0, 4)), "ui_bag_quality_");
    }

    // Steps from the given stage by step until a stage with a ready chest is found; 0 if none.
    public static int findNextReadyStage(int stage, JSONObject progress, int step) {
        // A null progress or a zero step returns 0 at once; a zero step would otherwise never
        // leave the start stage.
        if (progress != null && step != 0) {
            while(true) {
                // The step is applied before testing, so the start stage itself is never checked,
                // e.g. stage 3 with step -1 checks 2, then 1, and returns 0 on reaching stage 0.
                stage += step;
                if (1 > stage || stage >= 41) {
                    return 0;
                }

                c_2 chestIndices = new IntRange2(0, 2, 1);
                if (chestIndices instanceof Collection && ((Collection)chestIndices).isEmpty()) {
                    continue;
                }

                d iterator = chestIndices.iterator();

                while(iterator.hasRemaining) {
                    // A stage is returned as soon as any chest index from IntRange2(0, 2, 1) reads
                    // "ready" through stageState.
                    if (stageState(stage, progress, iterator.nextInt()).equals("ready")) {
                        return stage;
                    }
                }
            }
        }

        return 0;
    }

    public static JSONArray toJsonArray(ArrayList items) throws JSONException {
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

        for (h_2 item : (ArrayList<h_2>)items) {
            // Each h_2 entry's d and e fields are written as id and count.
            JSONObject entry = (new JSONObject()).put("id", ((Number)item.d).intValue()).put("count", ((Number)item.e).intValue());
            result.add(entry);
        }

        return new JSONArray(result);
    }

    public static JSONObject buildSettings(JSONObject source) {
        try {
            JSONObject settings;
            if (source != null) {
                settings = source.optJSONObject("settings");
            } else {
                settings = null;
            }

            JSONObject result = new JSONObject();

            for (String key : (List<String>)settingKeys) {
                // With no settings object every key takes its default, so the result holds both
                // flags, shop_items and snake_goal.
                result.put(key, RequestBuilder.getBoolean(key, settings, !Intrinsics.areEqual(key, "enabled")));
            }

            result.put("shop_items", toJsonArray(parseShopItems(settings)));
            result.put("snake_goal", parseSnakeGoal(settings));
            return result;
        } catch (Throwable e) {
            // Any failure, such as a JSONException from put, is rethrown unchanged through
            // sneakyThrow, so callers get the original exception without a throws clause.
            throw sneakyThrow(e);
        }
    }

    public static String stateMessage(JSONObject shop) {
        String state;
        if (shop != null) {
            Object value = shop.opt("state");
            if (value != null) {
                if (value.equals(JSONObject.NULL)) {
                    value = null;
                }

                if (value != null) {
                    state = value.toString();
                    if (state == null) {
                        state = "";
                    }
                } else {
                    state = "";
                }
            } else {
                state = "";
            }
        } else {
            state = "";
        }

        String message;
        // "ready" returns an empty message; "none" gives the closed-shop text, and anything else,
        // including a missing state, the not-loaded text.
        if (state.equals("ready")) {
            message = "";
        } else if (state.equals("none")) {
            List languages = LanguageRegistry.LANGUAGES;
            message = LanguageRegistry.translate("Магазин не открыт: он работает, пока идёт событие.");
        } else {
            List languages = LanguageRegistry.LANGUAGES;
            message = LanguageRegistry.translate("Список товаров ещё не загружен. Нажмите «Обновить».");
        }

        return message;
    }

    public static void toggleShopItem(JSONObject settings, int goodId, boolean selected) {
        try {
            Intrinsics.checkNotNullParameter(settings, "settings");
            // The list is rebuilt from the normalized settings, so invalid or duplicate entries
            // already stored are dropped when it is written back.
            ArrayList items = n_2.F1(parseShopItems(settings));
            int index = 0;
            Iterator iterator = items.iterator();

            while(true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }

                if (((Number)((h_2)iterator.next()).d).intValue() == goodId) {
                    break;
                }

                ++index;
            }

            // Selecting adds the good with count 0 only if it is absent and fewer than 50 items
            // are kept; deselecting removes it only if present; other cases leave the list as is.
            if (selected && index < 0 && items.size() < 50) {
                Integer id = goodId;
                Integer count = 0;
                items.add(new h_2(id, count));
            } else if (!selected && index >= 0) {
                items.remove(index);
            }

            // settings is changed in place, and shop_items is rewritten even when the selection
            // did not change.
            Intrinsics.checkNotNullExpressionValue(settings.put("shop_items", toJsonArray(items)), "put(...)");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw sneakyThrow(e).
        throw (T)thrown;
    }
}
