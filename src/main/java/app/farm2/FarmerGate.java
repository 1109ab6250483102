/*
 * Decides per player whether a farm script may run now, using state kept in farmer_gate.json.
 * shouldRun sorts scripts into cases: lava_cave is blocked per lord until a stored instant, and
 * union_duel runs once per UTC day on Monday or Tuesday only. A script with cooldown hours waits
 * that long after the player's stored done time, other scripts in DAILY_SCRIPT_IDS run once per
 * UTC day, and any other script passes. The lookups call loadState first, which fills the fields
 * once, and saveState writes toJson back. The describe and build methods turn the same data into
 * translated status text, reading the current time from clock.
 */
package app.farm2;

import java.io.File;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TreeMap;

import app.messages.MessageDispatcher;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONException;
import org.json.JSONObject;

public final class FarmerGate {

    public static volatile FarmerGate instance;

    public static final FarmUtils Companion = new FarmUtils();

    public static final FarmUtils utils = Companion;

    // Scripts that each player may run once per UTC day.
    public static final List DAILY_SCRIPT_IDS = CollectionsKt.listOf(new String[]{"mail_collect", "offline_collect", "free_ap", "restore_ap",
            "shop_buy", "weather_vote", "union_duel", "recruit_shop_buy", "red_envelope_collect", "element_lord",
            "dpet_explore_food", "daily_quest_collect", "tavern_recruit", "barrack_train", "auto_merge", "union_help",
            "dpet_explore", "hero_level_up_one", "city_tech_upgrade", "castle_upgrade_one"});

    // Scripts limited by a cooldown in hours after the last run.
    public static final Map BOUNTY_COOLDOWN_HOURS;

    /**
     * TIME_FORMAT shows a reopening time on today's UTC date, DD_MM_HH_MM one on a later date, and
     * DD_MM_YYYY_HH_MM the last run time.
     */
    public static final DateTimeFormatter TIME_FORMAT;

    public static final DateTimeFormatter DD_MM_HH_MM;

    public static final DateTimeFormatter DD_MM_YYYY_HH_MM;

    public final FarmerRequester requester;

    /**
     * Current time as epoch milliseconds from a(); each comparison with now, and the UTC date in
     * today(), reads it.
     */
    public final U1.a_2 clock;

    /**
     * True once loadState has read the file or found it missing; reset to false on a failed read,
     * which makes toJson throw and saveState write nothing.
     */
    public boolean loaded;

    /**
     * These four default to true and empty text until loadState replaces them; this class itself
     * only loads and saves them.
     */
    public boolean autoRallyOn;

    public String rallyNotifiedFor;

    public String mithrilNotifiedFor;

    public String duelNotifiedDay;

    /**
     * Script id to the text of its last run time, parsed as an ISO instant; a JSON null is stored
     * as empty text.
     */
    public final TreeMap<String, String> lastRun;

    /**
     * Player id to a map from script id to done value: an ISO instant for cooldown scripts,
     * compared with today's ISO date text for daily ones.
     */
    public final TreeMap<String, TreeMap<String, String>> doneByPlayer;

    /**
     * Lord id in decimal text to the ISO instant until which lava_cave stays blocked for that
     * lord.
     */
    public final TreeMap<String, String> lavaCaveUntil;

    static {
        Integer bountyHours = 4;
        // The only cooldown pair given is bounty_dispatch with 4 hours.
        BOUNTY_COOLDOWN_HOURS = I1.E_2.x0(new H1.h_2("bounty_dispatch", bountyHours));
        TIME_FORMAT = DateTimeFormatter.ofPattern("HH:mm");
        DD_MM_HH_MM = DateTimeFormatter.ofPattern("dd.MM HH:mm");
        DD_MM_YYYY_HH_MM = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");
    }

    public FarmerGate(FarmerRequester requester) {
        FarmSupplier clockSupplier = new FarmSupplier(10);
        this.requester = requester;
        this.clock = clockSupplier;
        this.autoRallyOn = true;
        this.rallyNotifiedFor = "";
        this.mithrilNotifiedFor = "";
        this.duelNotifiedDay = "";
        this.lastRun = new TreeMap<>(d2.s_2.j0());
        this.doneByPlayer = new TreeMap<>(d2.s_2.j0());
        this.lavaCaveUntil = new TreeMap<>(d2.s_2.j0());
    }

    /**
     * Returns true at the first entry of DAILY_SCRIPT_IDS that d2.s_2.i0 matches against scriptId,
     * the same test findBountyLimit uses.
     */
    public static boolean isListedScript(String scriptId) {
        Intrinsics.checkNotNullParameter(scriptId, "scriptId");
        for (Object listedId : DAILY_SCRIPT_IDS) {
            if (d2.s_2.i0((String) listedId, scriptId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hours of the first matching cooldown entry, or null when scriptId has none; shouldRun and
     * getCooldownEnd read null as no cooldown rule.
     */
    public static Integer findBountyLimit(String scriptId) {
        for (Object item : BOUNTY_COOLDOWN_HOURS.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (d2.s_2.i0((String) entry.getKey(), scriptId)) {
                return (Integer) entry.getValue();
            }
        }
        return null;
    }

    /**
     * Keeps the first copy of each non-blank string in input order, e.g. [a, " ", b, a] gives [a,
     * b]; every element must be a String.
     */
    public static ArrayList distinctNonBlank(List list) {
        ArrayList result = new ArrayList<>();
        for (String item : (List<String>) list) {
            if (!StringsKt.isBlank(item) && !result.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Counts partners for whom shouldRun, with lord 0, still allows scriptId, and treats the rest
     * as done. With 3 partners: 1 runnable gives done 2 and "doneLabel уже у 2 из 3", 0 runnable
     * returns fallback, 3 runnable the plain "можно" text. An empty list gives the generic
     * once-per-UTC-day text.
     */
    public final String buildStatusText(String scriptId, ArrayList<String> partnerships, String fallback, String doneLabel) {
        if (partnerships.isEmpty()) {
            return LanguageRegistry.translate("сутки с 0 UTC · 1 раз");
        }
        int runnable = 0;
        if (!partnerships.isEmpty()) {
            int count = 0;
            for (String playerId : partnerships) {
                if (shouldRun(0, scriptId, playerId) && (count = count + 1) < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            runnable = count;
        }
        int done = partnerships.size() - runnable;
        if (runnable == 0) {
            return fallback;
        }
        if (done == 0) {
            return LanguageRegistry.translate("можно · сутки с 0 UTC");
        }
        return LanguageRegistry.format("{0} уже у {1} из {2} · остальные можно", doneLabel, done, partnerships.size());
    }

    /**
     * End of the player's cooldown on scriptId in epoch millis, or null when the script has no
     * cooldown, playerId is blank, no done time parses, or the end has passed. Example: done at
     * 10:00 with 4 hours ends at 14:00, so at 13:00 the 14:00 value returns and at 14:00 null.
     */
    public final synchronized Long getCooldownEnd(String playerId, String scriptId) {
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        Intrinsics.checkNotNullParameter(scriptId, "scriptId");
        loadState();
        Integer bountyCooldownHours = findBountyLimit(scriptId);
        if (bountyCooldownHours == null) {
            return null;
        }
        int hours = bountyCooldownHours.intValue();
        if (StringsKt.isBlank(playerId)) {
            return null;
        }
        TreeMap<String, String> doneTimes = this.doneByPlayer.get(playerId);
        String doneAt = doneTimes != null ? doneTimes.get(scriptId) : null;
        Long doneMillis = FarmUtils.parseIsoToEpochMillis(doneAt == null ? "" : doneAt);
        // A missing entry, or one parseIsoToEpochMillis gives null for, counts as no active
        // cooldown.
        if (doneMillis == null) {
            return null;
        }
        // The long constant 3600000L makes the product long, so the hours do not overflow int.
        long end = hours * 3600000L + doneMillis.longValue();
        return ((Number) this.clock.a()).longValue() < end ? Long.valueOf(end) : null;
    }

    /** The stored last run of scriptId ("" when none), under the name the farmer hub reads. */
    public final String storedTime(String scriptId) {
        return this.getLastRun(scriptId);
    }

    public final synchronized String getLastRun(String scriptId) {
        loadState();
        String lastRunAt = this.lastRun.get(scriptId);
        return lastRunAt == null ? "" : lastRunAt;
    }

    /**
     * Fills the fields from farmer_gate.json once; each call of it in this class is made while
     * holding this object's lock, and the maps are still empty here, so entries are added, not
     * merged.
     */
    public final void loadState() {
        if (this.loaded) {
            return;
        }
        boolean autoRally = true;
        // The flag is set before reading, so a missing file is not retried and the defaults stay
        // in force. An unreadable file clears the flag again so the next use retries, and no
        // save overwrites it meanwhile.
        this.loaded = true;
        JSONObject state = null;
        try {
            state = this.requester.files.readJson("farmer_gate.json");
        } catch (Exception e) {
            this.loaded = false;
            return;
        }
        if (state == null) {
            // readJson gives null for an unreadable file too; only a missing file keeps the defaults.
            this.loaded = !new File(this.requester.files.getUiDir(), "farmer_gate.json").isFile();
            return;
        }
        // Only a present key changes autoRallyOn: a Boolean as is, a number false only at 0, JSON
        // null false, other values true only for "true" or "1" ignoring case. Example: "Yes" gives
        // false, 2 gives true.
        if (state.has("autoRallyOn")) {
            Object value = state.opt("autoRallyOn");
            if (value instanceof Boolean) {
                autoRally = ((Boolean) value).booleanValue();
            } else if (value instanceof Number) {
                if (((Number) value).longValue() == 0L) {
                    autoRally = false;
                }
            } else if (value != null && !value.equals(JSONObject.NULL)) {
                String lowerCase = StringUtils.asString(value).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                if (!lowerCase.equals("true") && !lowerCase.equals("1")) {
                    autoRally = false;
                }
            } else {
                autoRally = false;
            }
            this.autoRallyOn = autoRally;
        }
        this.rallyNotifiedFor = state.optString("rallyNotifiedFor");
        this.mithrilNotifiedFor = state.optString("mithrilNotifiedFor");
        this.duelNotifiedDay = state.optString("duelNotifiedDay");
        JSONObject last = state.optJSONObject("last");
        if (last != null) {
            Iterator<String> keys = last.keys();
            Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
            while (keys.hasNext()) {
                String key = keys.next();
                TreeMap<String, String> lastRunMap = this.lastRun;
                Object value = last.opt(key);
                // JSON null becomes empty text; numbers and other values keep their toString form.
                String text = (value == null || value.equals(JSONObject.NULL)) ? null : value.toString();
                lastRunMap.put(key, text == null ? "" : text);
            }
        }
        JSONObject done = state.optJSONObject("done");
        if (done != null) {
            Iterator<String> playerKeys = done.keys();
            Intrinsics.checkNotNullExpressionValue(playerKeys, "keys(...)");
            while (playerKeys.hasNext()) {
                String playerId = playerKeys.next();
                JSONObject playerDone = done.optJSONObject(playerId);
                // Player entries that are not JSON objects are skipped.
                if (playerDone == null) {
                    continue;
                }
                TreeMap<String, String> doneTimes = new TreeMap<>(d2.s_2.j0());
                Iterator<String> scriptKeys = playerDone.keys();
                Intrinsics.checkNotNullExpressionValue(scriptKeys, "keys(...)");
                while (scriptKeys.hasNext()) {
                    String scriptId = scriptKeys.next();
                    Object value = playerDone.opt(scriptId);
                    String text = (value == null || value.equals(JSONObject.NULL)) ? null : value.toString();
                    doneTimes.put(scriptId, text == null ? "" : text);
                }
                this.doneByPlayer.put(playerId, doneTimes);
            }
        }
        JSONObject lavaCave = state.optJSONObject("lavaCaveUntil");
        if (lavaCave != null) {
            Iterator<String> keys = lavaCave.keys();
            Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
            while (keys.hasNext()) {
                String lordKey = keys.next();
                String untilText = lavaCave.optString(lordKey);
                Intrinsics.checkNotNullExpressionValue(untilText, "optString(...)");
                Long untilMillis = FarmUtils.parseIsoToEpochMillis(untilText);
                // Only locks still in the future are kept, rewritten by epochMillisToIso; expired
                // entries and those parseIsoToEpochMillis gives null for are dropped.
                if (untilMillis != null && ((Number) this.clock.a()).longValue() < untilMillis.longValue()) {
                    this.lavaCaveUntil.put(lordKey, FarmUtils.epochMillisToIso(untilMillis.longValue()));
                }
            }
        }
    }

    /**
     * True while the lord's stored lock lies in the future; lordId 0 or below, no entry, or an
     * unparsed one gives false. An expired entry is removed and saved at once; saveState reaches
     * toJson, which re-enters this lock.
     */
    public final synchronized boolean isLavaCaveLocked(int lordId) {
        loadState();
        boolean locked = false;
        if (lordId <= 0) {
            return false;
        }
        String untilText = this.lavaCaveUntil.get(String.valueOf(lordId));
        Long untilMillis = untilText != null ? FarmUtils.parseIsoToEpochMillis(untilText) : null;
        if (untilMillis == null) {
            return false;
        }
        if (((Number) this.clock.a()).longValue() >= untilMillis.longValue()) {
            this.lavaCaveUntil.remove(String.valueOf(lordId));
            saveState();
        } else {
            locked = true;
        }
        return locked;
    }

    public final boolean isMondayOrTuesday() {
        DayOfWeek dayOfWeek = today().getDayOfWeek();
        return dayOfWeek == DayOfWeek.MONDAY || dayOfWeek == DayOfWeek.TUESDAY;
    }

    /**
     * The daily checks compare this date's ISO text, yyyy-MM-dd, with stored done values.
     */
    public final LocalDate today() {
        LocalDate localDate = Instant.ofEpochMilli(((Number) this.clock.a()).longValue()).atZone(ZoneOffset.UTC).toLocalDate();
        Intrinsics.checkNotNullExpressionValue(localDate, "toLocalDate(...)");
        return localDate;
    }

    /**
     * Falls back when no last run time parses; otherwise shows it with DD_MM_YYYY_HH_MM in the
     * "последний раз … UTC" text.
     */
    public final String describeLastRun(String scriptId, String fallback) {
        Long lastRunMillis = FarmUtils.parseIsoToEpochMillis(getLastRun(scriptId));
        if (lastRunMillis == null) {
            return fallback;
        }
        String format = FarmUtils.formatEpochMillis(lastRunMillis.longValue(), DD_MM_YYYY_HH_MM);
        return LanguageRegistry.format("последний раз {0} UTC", format);
    }

    /**
     * Gathers the cooldown ends of partners still cooling down on scriptId. With none, or no
     * partners, it returns the last-run text or empty text; with some, "doneText уже у n из m";
     * with all, the earliest end, as HH:mm on today's UTC date, else dd.MM HH:mm. Example: ends at
     * 14:00 and 18:00 today give "Откроется 14:00 UTC".
     */
    public final String describeRallyStatus(String scriptId, String doneText, ArrayList<String> partnerships) {
        ArrayList<Long> cooldownEnds = new ArrayList<>();
        for (String playerId : partnerships) {
            Long cooldownEnd = getCooldownEnd(playerId, scriptId);
            if (cooldownEnd != null) {
                cooldownEnds.add(cooldownEnd);
            }
        }
        if (partnerships.isEmpty() || cooldownEnds.size() != partnerships.size()) {
            if (cooldownEnds.isEmpty()) {
                return describeLastRun(scriptId, "");
            }
            return LanguageRegistry.format("{0} уже у {1} из {2} · остальные можно", doneText, cooldownEnds.size(), partnerships.size());
        }
        Iterator<Long> it = cooldownEnds.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        long earliest = it.next().longValue();
        while (it.hasNext()) {
            long next = it.next().longValue();
            if (earliest > next) {
                earliest = next;
            }
        }
        LocalDate localDate = Instant.ofEpochMilli(earliest).atZone(ZoneOffset.UTC).toLocalDate();
        LocalDate today = today();
        DateTimeFormatter dateTimeFormatter = Intrinsics.areEqual(localDate, today) ? TIME_FORMAT : DD_MM_HH_MM;
        return LanguageRegistry.format("Откроется {0} UTC", FarmUtils.formatEpochMillis(earliest, dateTimeFormatter));
    }

    /**
     * lava_cave and union_duel are matched ignoring case before any list lookup, so union_duel
     * never reaches the daily rule although it is in DAILY_SCRIPT_IDS; lordId matters only for
     * lava_cave.
     */
    public final synchronized boolean shouldRun(int lordId, String scriptId, String playerId) {
        Intrinsics.checkNotNullParameter(scriptId, "scriptId");
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        loadState();
        if (scriptId.equalsIgnoreCase("lava_cave")) {
            return !isLavaCaveLocked(lordId);
        }
        if (scriptId.equalsIgnoreCase("union_duel")) {
            String doneDay = null;
            // union_duel is refused outside Monday and Tuesday UTC, and otherwise allowed unless
            // the stored done value equals today's date text.
            if (!isMondayOrTuesday()) {
                return false;
            }
            TreeMap<String, String> doneTimes = this.doneByPlayer.get(playerId);
            if (doneTimes != null) {
                doneDay = doneTimes.get(scriptId);
            }
            String todayText = today().toString();
            Intrinsics.checkNotNullExpressionValue(todayText, "toString(...)");
            return !Intrinsics.areEqual(doneDay, todayText);
        }
        Integer bountyHours = findBountyLimit(scriptId);
        // A cooldown script may run once getCooldownEnd reports no active end; a script with
        // neither a cooldown nor a list entry always may.
        if (bountyHours != null) {
            return getCooldownEnd(playerId, scriptId) == null;
        } else if (!isListedScript(scriptId)) {
            return true;
        } else {
            // Daily scripts run unless the player's stored value equals today's ISO date, so a new
            // UTC day reopens them.
            String doneDay = null;
            TreeMap<String, String> doneTimes = this.doneByPlayer.get(playerId);
            if (doneTimes != null) {
                doneDay = doneTimes.get(scriptId);
            }
            String todayText = today().toString();
            Intrinsics.checkNotNullExpressionValue(todayText, "toString(...)");
            return !Intrinsics.areEqual(doneDay, todayText);
        }
    }

    /**
     * Any exception, including toJson's not-loaded error, is swallowed, so the file is left as it
     * was.
     */
    public final void saveState() {
        try {
            FarmerRequester farmerRequester = this.requester;
            farmerRequester.files.writeJson("farmer_gate.json", new MessageDispatcher(4, toJson()));
        } catch (Exception e) {
        }
    }

    /**
     * Text for the time left until hours have passed since scriptId's last run. Example: hours 4,
     * last run 10:00, now 12:30 leaves 5,400,000 ms, shown as 1 h 30 min. Under an hour the
     * minutes round up with at least 1, so 90 seconds shows 2 min. A non-positive remainder gives
     * expiredText, and no parseable last run gives fallback.
     */
    public final String describeTimeLeft(int hours, String scriptId, String fallback, String expiredText) {
        Long lastRunMillis = FarmUtils.parseIsoToEpochMillis(getLastRun(scriptId));
        if (lastRunMillis == null) {
            return fallback;
        }
        long remaining = hours * 3600000L + lastRunMillis.longValue() - ((Number) this.clock.a()).longValue();
        if (remaining <= 0L) {
            return expiredText;
        }
        int wholeHours = (int) Math.floor(((double) remaining) / 3600000.0d);
        int minutes = (int) ((remaining / 60000) % 60);
        if (wholeHours > 0) {
            return LanguageRegistry.format("осталось {0} ч {1} мин", wholeHours, minutes);
        }
        return LanguageRegistry.format("осталось {0} мин", Math.max(1, (int) Math.ceil(((double) remaining) / 60000.0d)));
    }

    /**
     * Builds a fresh JSONObject in the layout loadState reads back; throwing when loading failed
     * keeps saveState from replacing an unread file with defaults.
     */
    public final synchronized JSONObject toJson() throws JSONException {
        loadState();
        if (!this.loaded) {
            throw new JSONException("farmer_gate.json not loaded");
        }
        JSONObject lastJson = new JSONObject();
        for (Map.Entry<String, String> entry : this.lastRun.entrySet()) {
            lastJson.put(entry.getKey(), entry.getValue());
        }
        JSONObject doneJson = new JSONObject();
        for (Map.Entry<String, TreeMap<String, String>> playerEntry : this.doneByPlayer.entrySet()) {
            String key = playerEntry.getKey();
            TreeMap<String, String> doneTimes = playerEntry.getValue();
            JSONObject playerJson = new JSONObject();
            for (Map.Entry<String, String> scriptEntry : doneTimes.entrySet()) {
                playerJson.put(scriptEntry.getKey(), scriptEntry.getValue());
            }
            doneJson.put(key, playerJson);
        }
        JSONObject lavaCaveJson = new JSONObject();
        for (Map.Entry<String, String> entry : this.lavaCaveUntil.entrySet()) {
            lavaCaveJson.put(entry.getKey(), entry.getValue());
        }
        // The nested objects copy the maps as they are at this moment.
        JSONObject result = new JSONObject().put("autoRallyOn", this.autoRallyOn).put("rallyNotifiedFor", this.rallyNotifiedFor).put("mithrilNotifiedFor", this.mithrilNotifiedFor).put("duelNotifiedDay", this.duelNotifiedDay).put("last", lastJson).put("done", doneJson).put("lavaCaveUntil", lavaCaveJson);
        Intrinsics.checkNotNullExpressionValue(result, "put(...)");
        return result;
    }
}
