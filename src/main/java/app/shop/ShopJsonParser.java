/*
 * Converts shop JSON into BuyOutcome and LiveSnap values and back, builds a text summary of an
 * automatic purchase, and decides when a cached snapshot has gone stale. The opt* helpers form the
 * base layer: optString turns any non-null value into text, optLong parses that text, optInt
 * narrows optLong, and optBoolean accepts booleans, numbers or text, so a missing or malformed
 * field becomes 0, "" or false rather than an exception. parseShopState and parsePurchaseResult
 * build snapshots and outcomes from those helpers, and applyPurchaseResult merges an outcome into
 * a snapshot. isRefreshDue, freshSnapOrNull and computePeriodBoundary judge time against UTC
 * calendar days and the daily and weekly boundaries.
 */
package app.shop;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ShopJsonParser {
    /**
     * Minute precision with no zone; computePeriodBoundary formats its UTC boundary with it.
     */
    public static final DateTimeFormatter DATE_TIME_MINUTE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm");

    // Returns the non-null elements of the named array, or an empty list when it is absent.
    public static List optObjectArrayValues(String name, JSONObject json) {
        if (json != null) {
            JSONArray array = json.optJSONArray(name);
            if (array != null) {
                a2.c_2 range = a.a_2.W0(0, array.length());
                ArrayList list = new ArrayList<>();
                a2.d iterator = range.iterator();
                while (iterator.hasRemaining) {
                    Object value = array.opt(iterator.nextInt());
                    // JSONObject.NULL entries are treated like missing ones and dropped, so the
                    // list holds only real values; nested arrays and objects are kept as they are.
                    if (value == null || value.equals(JSONObject.NULL)) {
                        value = null;
                    }
                    if (value != null) {
                        list.add(value);
                    }
                }
                return list;
            }
        }
        // Also reached when the field exists but is not an array, since optJSONArray yields null
        // then.
        return EmptyList.INSTANCE;
    }

    public static String buildPurchaseSummary(String shopName, String buildName, BuyOutcome outcome) {
        Intrinsics.checkNotNullParameter(buildName, "buildName");
        // The build name part is added only when buildName is non-empty; an empty name leaves just
        // the header text and shop name.
        String header = A.StringUtils.l("\u043c\u0430\u0433\u0430\u0437\u0438\u043d: \u0430\u0432\u0442\u043e\u0441\u043a\u0443\u043f\u043a\u0430 ",
                shopName, buildName.length() == 0 ? "" : A.StringUtils.l(" \u00ab", buildName, "\u00bb"));
        // A not-ok outcome gets only a fixed suffix and no counts, because it carries no lines to
        // count.
        if (!outcome.ok) {
            return A.StringUtils.k(header,
                    " \u2014 \u0434\u0432\u0438\u0436\u043e\u043a \u043d\u0435 \u043f\u0440\u0438\u0441\u043b\u0430\u043b \u0438\u0442\u043e\u0433 \u043f\u043e\u043a\u0443\u043f\u043a\u0438");
        }
        ArrayList failures = new ArrayList<>();
        Iterator iterator = outcome.lines.iterator();
        int bought = 0;
        int alreadyOwned = 0;
        int errors = 0;
        // Each line lands in exactly one bucket: ok counts as bought, status "fail" in any case
        // counts as an error with a description, and every other status falls into the third
        // count. Example: lines ok, fail with slot 7, empty name and err 3, and "skip" give bought
        // 1, errors 1, alreadyOwned 1, plus one failure entry built from slot 7 and code 3.
        while (iterator.hasNext()) {
            BuyLine line = (BuyLine) iterator.next();
            if (line.isOk()) {
                bought++;
                continue;
            }
            if (line.status.equalsIgnoreCase("fail")) {
                errors++;
                String errorText = line.name;
                // The name comes from the lookup in parsePurchaseResult; when it is empty the slot
                // number identifies the line instead.
                if (errorText.length() == 0) {
                    errorText = "\u0441\u043b\u043e\u0442 " + line.slot;
                }
                int errCode = line.err;
                // An error code of 0 is taken to mean no code, so nothing is appended for it.
                failures.add(errorText + (errCode != 0 ? A.StringUtils.g(errCode, " (\u043a\u043e\u0434 ", ")") : ""));
                continue;
            }
            alreadyOwned++;
        }
        String summary = header
                + " \u2014 \u043a\u0443\u043f\u043b\u0435\u043d\u043e \u043f\u043e\u0437\u0438\u0446\u0438\u0439 " + bought
                + ", \u0443\u0436\u0435 \u0431\u044b\u043b\u043e \u043a\u0443\u043f\u043b\u0435\u043d\u043e/\u043d\u0435\u0442 \u0432 \u043c\u0430\u0433\u0430\u0437\u0438\u043d\u0435 "
                + alreadyOwned + ", \u043e\u0448\u0438\u0431\u043e\u043a " + errors;
        long spent = outcome.spent;
        // Spending is reported only when positive, so outcomes with no spending produce shorter
        // text.
        if (spent > 0L) {
            summary = summary + ", \u043f\u043e\u0442\u0440\u0430\u0447\u0435\u043d\u043e " + spent;
        }
        // The failure list is appended only when at least one line failed.
        return !failures.isEmpty() ? A.StringUtils.z(summary, ": ", I1.n_2.l1(failures, ", ", null, null, null, 62)) : summary;
    }

    /**
     * Keys keep the JSON object's iteration order in the LinkedHashMap; empty keys are skipped,
     * and values go through optLong, so "12.6" becomes 13 and non-numeric text becomes 0.
     */
    public static Map parseBalances(JSONObject json) {
        if (json != null) {
            JSONObject balances = json.optJSONObject("balances");
            if (balances != null) {
                Map map = new LinkedHashMap<>();
                Iterator<String> keys = balances.keys();
                Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                while (keys.hasNext()) {
                    String key = keys.next();
                    Intrinsics.checkNotNull(key);
                    if (key.length() > 0) {
                        map.put(key, optLong(key, balances));
                    }
                }
                return map;
            }
        }
        return I1.y_2.d;
    }

    /**
     * Missing or JSON null gives false. Numbers are true when their long value is nonzero, so 0.5
     * truncates to 0 and gives false. Other values are true only when their lowercased text is
     * "true" or "1": "TRUE" gives true, "yes" gives false.
     */
    public static boolean optBoolean(String key, JSONObject json) {
        boolean result = false;
        if (json != null && json.has(key) && !json.isNull(key)) {
            Object value = json.opt(key);
            if (value instanceof Boolean) {
                result = (Boolean) value;
            } else {
                if (value instanceof Number) {
                    if (((Number) value).longValue() == 0L) {
                        return result;
                    }
                } else {
                    String text;
                    if (value != null) {
                        text = value.toString();
                    } else {
                        text = null;
                    }
                    String lowered = (text == null ? "" : text).toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
                    if (!lowered.equals("true") && !lowered.equals("1")) {
                        return result;
                    }
                }
                result = true;
            }
        }
        return result;
    }

    /**
     * Serializes the buy list, balance, slots and period ends. Balance is written as -1 when there
     * is no state or it is negative. dailyEnd and weekEnd come from period rather than state and
     * are 0 when period is null.
     */
    public static JSONObject stateToJson(ArrayList items, LiveSnap state, LiveSnap period) {
        try {
            JSONArray itemsArray = new JSONArray();
            for (BuyItem item : (ArrayList<BuyItem>) items) {
                itemsArray.put(new JSONObject().put("slot", item.slot).put("count", item.count).put("price", item.price));
            }
            JSONObject root = new JSONObject().put("items", itemsArray);
            long zero = 0L;
            long balance;
            if (state == null || (balance = state.balance) < 0L) {
                balance = -1L;
            }
            JSONObject withBalance = root.put("balance", balance);
            JSONArray slots = new JSONArray();
            if (state != null) {
                List details = state.details;
                boolean empty = details.isEmpty();
                Map remain = state.remain;
                // With details present, only slots with positive ids are written, and an entry in
                // state.remain overrides the slot's own remain. Example: a detail with id 4 and
                // remain 2, plus remain map {4: 0}, writes "remain": 0.
                if (!empty) {
                    ArrayList positive = new ArrayList<>();
                    Iterator iterator = details.iterator();
                    while (iterator.hasNext()) {
                        Object item;
                        Object item1 = item = iterator.next();
                        if (((LiveSlot) item).id > 0) {
                            positive.add(item1);
                        }
                    }
                    for (LiveSlot slot : (ArrayList<LiveSlot>) positive) {
                        JSONObject slotJson = new JSONObject().put("id", slot.id);
                        Integer integer = (Integer) remain.get(slot.id);
                        slots.put(slotJson.put("remain", integer != null ? integer.intValue() : slot.remain)
                                .put("goodId", slot.goodId).put("price", slot.price).put("kind", slot.kind));
                    }
                } else {
                    // Without details, the bare remain map is written as id and remain pairs, in
                    // the map's iteration order.
                    for (Map.Entry entry : (Set<Map.Entry>) remain.entrySet()) {
                        int key = ((Number) entry.getKey()).intValue();
                        int value = ((Number) entry.getValue()).intValue();
                        slots.put(new JSONObject().put("id", key).put("remain", value));
                    }
                }
            }
            JSONObject result = withBalance.put("slots", slots).put("dailyEnd", period != null ? period.dailyEnd : 0L)
                    .put("weekEnd", period != null ? period.weekEnd : zero);
            Intrinsics.checkNotNullExpressionValue(result, "put(...)");
            return result;
        } catch (Throwable error) {
            // The catch rethrows the original throwable unchanged, so a JSON error from put
            // reaches the caller as itself rather than wrapped.
            throw sneakyThrow(error);
        }
    }

    public static int normalizeWeekday(int weekday) {
        // 0 to 6 pass through and anything else becomes 1. computePeriodBoundary compares the
        // result with getValue() % 7, where Sunday is 0 and Monday is 1.
        return weekday < 0 || weekday > 6 ? 1 : weekday;
    }

    // Accepts a timestamp in milliseconds or seconds; anything outside the plausible range yields null.
    public static Long normalizeTimestampMillis(long value) {
        // The millisecond range is checked first, so a value already in milliseconds is never
        // scaled. Example: 1700000000 falls in the seconds range and becomes 1700000000000. Zero,
        // negatives and huge values give null.
        return 1500000000000L <= value && value < 4102444800000L ? Long.valueOf(value)
                : 1500000000L <= value && value < 4102444800L ? Long.valueOf(value * 1000) : null;
    }

    public static JSONObject infoRequestToJson(String email) {
        try {
            // A null email fails here, before any JSON is built.
            Intrinsics.checkNotNullParameter(email, "email");
            JSONObject request = new JSONObject().put("mode", "info").put("email", email);
            Intrinsics.checkNotNullExpressionValue(request, "put(...)");
            return request;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * A refresh is due when there is no snapshot, it was never fetched, it was fetched on an
     * earlier UTC date than now, or a daily or weekly boundary falls after the fetch and at or
     * before now.
     */
    public static boolean isRefreshDue(LiveSnap snap, long nowMs) {
        if (snap == null) {
            return true;
        }
        long fetchedMs = snap.fetchedMs;
        if (fetchedMs <= 0L) {
            return true;
        }
        Instant instant = Instant.ofEpochMilli(fetchedMs);
        ZoneOffset offset = ZoneOffset.UTC;
        LocalDate date = instant.atOffset(offset).toLocalDate();
        Intrinsics.checkNotNullExpressionValue(date, "toLocalDate(...)");
        LocalDate date1 = Instant.ofEpochMilli(nowMs).atOffset(offset).toLocalDate();
        Intrinsics.checkNotNullExpressionValue(date1, "toLocalDate(...)");
        // Only an earlier fetch date counts; a fetch time later than nowMs does not trigger a
        // refresh here.
        if (date.compareTo(date1) < 0) {
            return true;
        }
        long[] boundaries = {snap.dailyEnd, snap.weekEnd};
        for (int i = 0; i < 2; i++) {
            // Boundaries may be stored in seconds or milliseconds; normalizing makes both
            // comparable with fetchedMs, and zero or implausible values are skipped. Example:
            // fetched at 10:00, dailyEnd at 12:00 the same day, now exactly 12:00 gives true,
            // because the test is nowMs >= boundary.
            Long boundary = normalizeTimestampMillis(boundaries[i]);
            if (boundary != null) {
                long longValue = boundary;
                if (fetchedMs < longValue && nowMs >= longValue) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isRefreshDueNow(LiveSnap snap) {
        return isRefreshDue(snap, System.currentTimeMillis());
    }

    public static long optLong(String key, JSONObject json) {
        // Goes through optString, so a number, numeric text, or any other value's text is parsed
        // the same way.
        String text = optString(key, json);
        int length = text.length();
        long zero = 0L;
        if (length == 0) {
            return 0L;
        }
        // Whole numbers are tried first so large longs keep full precision; only then is a double
        // parsed and rounded with rint, which rounds halves to even: "2.5" gives 2, "3.5" gives 4,
        // "abc" gives 0.
        Number number = StringsKt.toLongOrNull(text);
        if (number != null) {
            return number.longValue();
        }
        Number number1 = StringsKt.toDoubleOrNull(text);
        // A double beyond the long range saturates on the cast, so "1e20" becomes Long.MAX_VALUE.
        return number1 != null ? (long) Math.rint(number1.doubleValue()) : zero;
    }

    /**
     * Any failed line makes the purchase unsuccessful even when other lines bought. Without
     * failures, one ok line or positive spending is enough. Lines with other statuses neither help
     * nor hurt, so an outcome with only those and no spending is unsuccessful.
     */
    public static boolean isPurchaseSuccessful(BuyOutcome outcome) {
        Iterator iterator = outcome.lines.iterator();
        boolean fallback = false;
        int failures = 0;
        int okCount = 0;
        while (iterator.hasNext()) {
            BuyLine line = (BuyLine) iterator.next();
            if (line.isOk()) {
                okCount++;
                continue;
            }
            if (line.status.equalsIgnoreCase("fail")) {
                failures++;
            }
        }
        if (failures > 0) {
            return false;
        }
        if (okCount > 0) {
            return true;
        }
        return outcome.spent > 0L ? true : fallback;
    }

    public static LiveSnap applyPurchaseResult(LiveSnap state, BuyOutcome outcome) {
        LiveSnap result = state;
        long now = System.currentTimeMillis();
        // A missing snapshot is replaced by a newly constructed one stamped with the current time,
        // so the merge below always has a base.
        if (state == null) {
            result = new LiveSnap(true, 0L, 0L, 0L, null, null, now, 16318);
        }
        Map remain = outcome.remain;
        // When an existing snapshot is stale and the outcome is live with remain data, the
        // snapshot is rebuilt through copy$default first, so the merge starts from that copy's
        // remain map.
        if (state != null && (isRefreshDue(state, now) && outcome.live && !remain.isEmpty())) {
            result = LiveSnap.copy$default(result, false, 0L, 0L, 0L, I1.y_2.d, null, now, null, 16303);
        }
        Map remainMap = result.remain;
        // The merge works on a copy so the snapshot's own map is not modified. Outcome entries
        // overwrite per slot, then slots bought successfully are forced to 0. Example: old {3: 5,
        // 4: 2}, outcome remain {4: 1} and an ok line for slot 3 give {3: 0, 4: 1}.
        Map map = new LinkedHashMap<>(remainMap);
        for (Map.Entry entry : (Set<Map.Entry>) remain.entrySet()) {
            int key = ((Number) entry.getKey()).intValue();
            int value = ((Number) entry.getValue()).intValue();
            map.put(key, value);
        }
        ArrayList okLines = new ArrayList<>();
        Iterator iterator = outcome.lines.iterator();
        while (iterator.hasNext()) {
            Object line;
            Object line1 = line = iterator.next();
            if (((BuyLine) line).isOk()) {
                okLines.add(line1);
            }
        }
        int capacity = CollectionsKt.collectionSizeOrDefault(okLines, 10);
        ArrayList slotIds = new ArrayList<>(capacity);
        for (BuyLine line : (ArrayList<BuyLine>) okLines) {
            slotIds.add(Integer.valueOf(line.slot));
        }
        Set set;
        // toSet drops duplicate slots when several ok lines name the same one.
        Set okSet = set = CollectionsKt.toSet(slotIds);
        for (Number number : (Set<Number>) set) {
            map.put(number.intValue(), (int) 0);
        }
        Iterable details = result.details;
        int detailsCapacity = CollectionsKt.collectionSizeOrDefault(details, 10);
        ArrayList newDetails = new ArrayList<>(detailsCapacity);
        // Details for bought slots are rebuilt with remain 0, the second constructor argument in
        // the same order parseShopState uses, and every other field copied. Other details pass
        // through unchanged, so order and count stay the same.
        for (LiveSlot slot : (Iterable<LiveSlot>) details) {
            if (okSet.contains(slot.id)) {
                String kind = slot.kind;
                String cur = slot.cur;
                String refresh = slot.refresh;
                int percent = slot.percent;
                int shelf = slot.shelf;
                int id = slot.id;
                int goodId = slot.goodId;
                int price = slot.price;
                int limit = slot.limit;
                int qty = slot.qty;
                int level = slot.level;
                boolean rotating = slot.rotating;
                boolean resolved = slot.resolved;
                boolean locked = slot.locked;
                long unlockAt = slot.unlockAt;
                slot = new LiveSlot(id, 0, goodId, price, limit, kind, qty, level, rotating, resolved, percent, cur, shelf, refresh, locked, unlockAt);
            }
            newDetails.add(slot);
        }
        long balanceAfter = outcome.balanceAfter;
        // Outcome values replace the snapshot's only when meaningful: a negative balanceAfter,
        // such as the -1 parsePurchaseResult uses for an absent key, keeps the old balance, ends
        // of 0 or less keep the old ends, and an empty balances map keeps the old balances.
        long balance = balanceAfter < 0L ? result.balance : balanceAfter;
        long dailyEndOutcome = outcome.dailyEnd;
        long dailyEnd = dailyEndOutcome <= 0L ? result.dailyEnd : dailyEndOutcome;
        long weekEndOutcome = outcome.weekEnd;
        long weekEnd = weekEndOutcome <= 0L ? result.weekEnd : weekEndOutcome;
        Map balances = outcome.balances;
        return LiveSnap.copy$default(result, true, balance, dailyEnd, weekEnd, map, newDetails, 0L, balances.isEmpty() ? result.balances : balances, 16192);
    }

    public static int optInt(String key, JSONObject json) {
        // The long from optLong is passed to a.a_2.m0 together with the int limits before the
        // cast, so text and fractional input follow optLong's rules.
        return (int) a.a_2.m0(optLong(key, json), -2147483648L, 2147483647L);
    }

    public static ArrayList optJsonObjectList(String key, JSONObject json) {
        Iterable iterable = optObjectArrayValues(key, json);
        ArrayList list = new ArrayList<>();
        for (Object item : iterable) {
            // Only object elements survive; numbers, strings and nested arrays in the array are
            // dropped silently.
            if (item instanceof JSONObject) {
                list.add(item);
            }
        }
        return list;
    }

    public static BuyOutcome parsePurchaseResult(JSONObject json, U1.c_2 lookup) {
        // Null JSON yields an outcome built with false flags, -1 balances, zero amounts and empty
        // collections, which buildPurchaseSummary reports with its not-ok text.
        if (json == null) {
            java.util.Map emptyMap = I1.y_2.d;
            java.util.List emptyList = EmptyList.INSTANCE;
            return new BuyOutcome(false, false, -1L, -1L, 0L, 0L, 0L, emptyMap, emptyList, emptyMap);
        }
        ArrayList items = optJsonObjectList("items", json);
        int capacity = CollectionsKt.collectionSizeOrDefault(items, 10);
        ArrayList lines = new ArrayList<>(capacity);
        for (JSONObject item : (ArrayList<JSONObject>) items) {
            int slot = optInt("slot", item);
            int qty = optInt("qty", item);
            String status = optString("status", item);
            int err = optInt("err", item);
            // The display name is whatever lookup returns for the slot; buildPurchaseSummary
            // substitutes a slot label when it is empty.
            String name = (String) lookup.h(slot);
            lines.add(new BuyLine(slot, qty, err, status, name));
        }
        boolean live = optBoolean("live", json);
        long balanceBefore = optLong("balanceBefore", json);
        // An absent key gives -1 rather than 0, so applyPurchaseResult can keep the previous
        // balance; a present but JSON-null key still reads as 0.
        long balanceAfter = json.has("balanceAfter") ? optLong("balanceAfter", json) : -1L;
        long spent = optLong("spent", json);
        long dailyEnd = optLong("dailyEnd", json);
        long weekEnd = optLong("weekEnd", json);
        LinkedHashMap remain = parseSlotRemainMap(json);
        Map balances = parseBalances(json);
        return new BuyOutcome(true, live, balanceBefore, balanceAfter, spent, dailyEnd, weekEnd, remain, lines, balances);
    }

    /**
     * json must not be null: optJsonObjectList tolerates null, but json.has below dereferences it.
     * The snapshot's fetch time is the moment of parsing.
     */
    public static LiveSnap parseShopState(JSONObject json) {
        long now = System.currentTimeMillis();
        ArrayList items = optJsonObjectList("slots", json);
        ArrayList slots = new ArrayList<>();
        for (JSONObject item : (ArrayList<JSONObject>) items) {
            // The id falls back to the "slot" field, and entries with no positive id under either
            // key are skipped, matching parseSlotRemainMap.
            int id = optInt("id", item);
            if (id <= 0) {
                id = optInt("slot", item);
            }
            LiveSlot slot;
            if (id <= 0) {
                slot = null;
            } else {
                int remain = optInt("remain", item);
                int goodId = optInt("goodId", item);
                int price = optInt("price", item);
                int limit = optInt("limit", item);
                String kind = optString("kind", item);
                int qty;
                // Quantity defaults to 1 when absent and is raised to at least 1 when present.
                if (item.has("qty")) {
                    qty = optInt("qty", item);
                    if (qty < 1) {
                        qty = 1;
                    }
                } else {
                    qty = 1;
                }
                int level = optInt("level", item);
                // -1 marks an absent percent so it stays distinct from an explicit 0.
                int percent = item.has("percent") ? optInt("percent", item) : -1;
                boolean rotating = optBoolean("rotating", item);
                // A slot counts as resolved unless the field is present and false.
                boolean resolved = !item.has("resolved") || optBoolean("resolved", item);
                String cur = optString("cur", item);
                int shelf = optInt("shelf", item);
                String refresh = optString("refresh", item);
                boolean locked = optBoolean("locked", item);
                long unlockAt = optLong("unlockAt", item);
                slot = new LiveSlot(id, remain, goodId, price, limit, kind, qty, level, rotating, resolved, percent, cur, shelf, refresh, locked, unlockAt);
            }
            if (slot != null) {
                slots.add(slot);
            }
        }
        // -1 marks an absent balance, which stateToJson also writes when no usable balance is
        // known.
        long balance = json.has("balance") ? optLong("balance", json) : -1L;
        boolean live = optBoolean("live", json);
        long dailyEnd = optLong("dailyEnd", json);
        long weekEnd = optLong("weekEnd", json);
        // Remains are read again from the same slots array, so the map and the slot list agree on
        // ids and values.
        LinkedHashMap remain = parseSlotRemainMap(json);
        Map balances = parseBalances(json);
        ArrayList shelfItems = optJsonObjectList("shelves", json);
        ArrayList shelves = new ArrayList<>();
        for (JSONObject item : (ArrayList<JSONObject>) shelfItems) {
            int id = optInt("id", item);
            LiveShelf shelf;
            // Shelves without a positive id are dropped like slots.
            if (id <= 0) {
                shelf = null;
            } else {
                String name = optString("name", item);
                boolean locked = optBoolean("locked", item);
                int lockQuest = optInt("lockQuest", item);
                String lockQuestName = optString("lockQuestName", item);
                shelf = new LiveShelf(id, lockQuest, name, lockQuestName, locked);
            }
            if (shelf != null) {
                shelves.add(shelf);
            }
        }
        String closed = optString("closed", json);
        String closedCode = optString("closedCode", json);
        int closedErr = optInt("closedErr", json);
        String refresh = optString("refresh", json);
        long nextReset = optLong("nextReset", json);
        return new LiveSnap(live, balance, dailyEnd, weekEnd, remain, slots, now, balances, shelves, closed, closedCode, closedErr, refresh, nextReset);
    }

    // An hour and minute as "HH:MM", the form parseTimeOfDayMinutes reads back.
    public static String formatHourMinute(int hour, int minute) {
        // Values are not bounded here, and Locale.ROOT fixes ASCII digits; formatTimeOfDay bounds
        // its input before formatting.
        return String.format(Locale.ROOT, "%02d:%02d", hour, minute);
    }

    // Parses "H:MM" or "H:MM:SS" into minutes since midnight; falls back to 5 when unparsable.
    public static int parseTimeOfDayMinutes(String input) {
        // Null is treated as empty text. The pattern is compiled on every call.
        String trimmed = StringsKt.trim(input == null ? "" : input).toString();
        Pattern pattern = Pattern.compile("^(\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}))?$");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        Intrinsics.checkNotNullParameter(trimmed, "input");
        Matcher matcher = pattern.matcher(trimmed);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        d2.f match;
        if (!matcher.matches()) {
            match = null;
        } else {
            match = new d2.f(matcher, trimmed);
        }
        if (match != null) {
            int hours = Integer.parseInt((String) ((I1.H_2) match.getGroupValues()).get(1));
            int minutes = Integer.parseInt((String) ((I1.H_2) match.getGroupValues()).get(2));
            CharSequence seconds = (CharSequence) ((I1.H_2) match.getGroupValues()).get(3);
            // An absent seconds group comes back empty and is read as "0". Seconds are
            // range-checked but do not add to the result: "7:05:30" gives 425.
            int secondValue = Integer.parseInt((String) (seconds.length() == 0 ? "0" : seconds));
            if (hours >= 0 && hours < 24 && minutes >= 0 && minutes < 60 && secondValue >= 0 && secondValue < 60) {
                return hours * 60 + minutes;
            }
        }
        // Input the strict form rejects, or matches with out-of-range values such as "24:00", gets
        // a second attempt on its colon-separated pieces, each passed through A.StringUtils.d and
        // the results through a.a_2.l0.
        List parts = d2.l_2.Q0(trimmed, new char[]{':'});
        if (parts.size() >= 2) {
            Integer hourValue = A.StringUtils.d((String) parts.get(0));
            Integer minuteValue = A.StringUtils.d((String) parts.get(1));
            if (hourValue != null && minuteValue != null) {
                int hourMinutes = a.a_2.l0(hourValue, 0, 23) * 60;
                return a.a_2.l0(minuteValue, 0, 59) + hourMinutes;
            }
        }
        return 5;
    }

    /**
     * Returns the latest daily or weekly boundary at or before nowMs in UTC, placed at the
     * serverTime offset from midnight.
     */
    public static String computePeriodBoundary(int weekStartDow, long nowMs, String serverTime, boolean daily) {
        LocalDateTime dateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(nowMs), ZoneOffset.UTC);
        long minutes = parseTimeOfDayMinutes(serverTime);
        LocalDateTime boundary;
        if (daily) {
            boundary = dateTime.toLocalDate().atStartOfDay().plusMinutes(minutes);
            // A boundary later today has not been reached yet, so the previous day's is used.
            // Example: now 02:00 with serverTime "05:00" (300 minutes) gives yesterday at 05:00.
            if (boundary.isAfter(dateTime)) {
                boundary = boundary.minusDays(1L);
            }
            Intrinsics.checkNotNull(boundary);
        } else {
            int startDay = normalizeWeekday(weekStartDow);
            DayOfWeek dayOfWeek = dateTime.getDayOfWeek();
            Intrinsics.checkNotNullExpressionValue(dayOfWeek, "getDayOfWeek(...)");
            // back counts days since the most recent week-start day, Sunday being 0. Example: now
            // Wednesday (value 3), start 1 (Monday) gives back = (3 - 1 + 7) % 7 = 2, so Monday.
            // On the start day before the set time, back is 0 and the check below steps back 7
            // days.
            int back = (dayOfWeek.getValue() % 7 - startDay + 7) % 7;
            boundary = dateTime.toLocalDate().minusDays(back).atStartOfDay().plusMinutes(minutes);
            if (boundary.isAfter(dateTime)) {
                boundary = boundary.minusDays(7L);
            }
            Intrinsics.checkNotNull(boundary);
        }
        String formatted = boundary.format(DATE_TIME_MINUTE_FORMAT);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    public static int getSlotOverrideOrDefault(LiveSnap state, int slotId, int fallback) {
        // Only a live snapshot's entry of 0 or more overrides fallback; a null or non-live state,
        // a missing entry or a negative value keep fallback.
        if (state != null && state.live) {
            Integer key = slotId;
            Integer override = (Integer) state.remain.get(key);
            if (override != null) {
                int value = override;
                if (value >= 0) {
                    fallback = value;
                }
            }
        }
        return fallback;
    }

    /**
     * Entries keep array order; a repeated id keeps its position from first insertion but takes
     * the later entry's remain. Null JSON gives an empty map.
     */
    public static LinkedHashMap parseSlotRemainMap(JSONObject json) {
        LinkedHashMap map = new LinkedHashMap<>();
        for (JSONObject item : (ArrayList<JSONObject>) optJsonObjectList("slots", json)) {
            int id = optInt("id", item);
            if (id <= 0) {
                id = optInt("slot", item);
            }
            if (id > 0) {
                map.put(id, optInt("remain", item));
            }
        }
        return map;
    }

    public static String optString(String key, JSONObject json) {
        String result = "";
        // Missing and JSON-null keys give "". Other values become their text: 12 gives "12", true
        // gives "true", and a nested object gives its JSON text.
        if (json != null && json.has(key) && !json.isNull(key)) {
            Object value = json.opt(key);
            String text;
            if (value != null) {
                text = value.toString();
            } else {
                text = null;
            }
            if (text != null) {
                result = text;
            }
        }
        return result;
    }

    public static String formatTimeOfDay(int hours, int minutes) {
        // Both values pass through a.a_2.l0 with the hour and minute limits before formatting, and
        // the default locale is used, unlike formatHourMinute's Locale.ROOT.
        return String.format("%02d:%02d",
                Arrays.copyOf(new Object[]{Integer.valueOf(a.a_2.l0(hours, 0, 23)), Integer.valueOf(a.a_2.l0(minutes, 0, 59))},
                2));
    }

    // Returns the snapshot only while it is live and no refresh is due.
    public static LiveSnap freshSnapOrNull(LiveSnap snap) {
        // Reads the current clock, so the same snapshot can be returned now and null later, once a
        // boundary or UTC date change passes.
        long now = System.currentTimeMillis();
        return snap == null || !snap.live || isRefreshDue(snap, now) ? null : snap;
    }

    /**
     * The cast to T is erased at run time, so the original throwable, checked or not, leaves
     * unchanged without wrapping. The RuntimeException return type exists only so callers can
     * write throw; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
