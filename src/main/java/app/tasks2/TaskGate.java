/*
 * Keeps per-account task state, keyed by pid, in the file tasks_gate.json: weekly done and missed
 * marks, daily counters, last-run times, cooldowns and per-account status strings for several
 * in-game features. Every read or write first calls load, which fills the maps from the file once.
 * Each change calls save, which writes the whole state back as JSON. Day and week keys come from
 * today and weekStart, so entries reset by no longer matching the current key rather than by being
 * deleted. Most methods synchronize on the instance, so the maps are changed under one lock.
 */
package app.tasks2;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONException;
import org.json.JSONObject;

import app.farm2.FarmerRequester;
import app.resources.LanguageRegistry;
import storage.StorageTask;
import app.ui.ComposeUtils;
import util.TextJoin;

public final class TaskGate {
    public static volatile TaskGate instance;
    public static final TaskHelper mapCodec;
    /**
     * 24-hour hours and minutes, used by cooldownText in the system time zone.
     */
    public static final DateTimeFormatter timeFormat;
    public final FarmerRequester storage;
    /**
     * Every time in this class is read from this value and treated as epoch milliseconds.
     */
    public final U1.a_2 clock;
    /**
     * pid to task name to the weekStart string of the week in which markDone ran.
     */
    public final TreeMap done;
    public final TreeMap missed;
    /**
     * pid to script to "<UTC date>:<count>".
     */
    public final TreeMap daily;
    /**
     * pid to script to the ISO-8601 instant of the last recordLast call.
     */
    public final TreeMap last;
    /**
     * pid to script to the ISO-8601 instant until which the script is paused.
     */
    public final TreeMap cooldown;
    /**
     * pid to the weekStart string of the week the alliance challenge was flagged.
     */
    public final TreeMap challengeNeed;
    public final TreeMap atlas;
    public final TreeMap envelopes;
    public final TreeMap lava;
    public final TreeMap rewards;
    public final TreeMap bountyAlly;
    public final TreeMap bountyDispatch;
    /**
     * Set on the first load call; save refuses to write while it is false.
     */
    public boolean loaded;
    /**
     * Starts at 1 and is replaced by the clamped file value on load.
     */
    public int restoreApBuy;
    /**
     * pids for which lavaStatus shows the failed-check text while no lava entry exists; setLava
     * removes a pid.
     */
    public final HashSet blocked;

    /**
     * All maps start empty; nothing is read from storage until the first method that calls load.
     */
    public TaskGate(FarmerRequester storage) {
        ValueSupplier supplier = new ValueSupplier(20);
        this.storage = storage;
        this.clock = supplier;
        this.done = TaskHelper.createNestedMap();
        this.missed = TaskHelper.createNestedMap();
        this.daily = TaskHelper.createNestedMap();
        this.last = TaskHelper.createNestedMap();
        this.cooldown = TaskHelper.createNestedMap();
        this.challengeNeed = TaskHelper.createMap();
        this.atlas = TaskHelper.createMap();
        this.envelopes = TaskHelper.createMap();
        this.lava = TaskHelper.createMap();
        this.rewards = TaskHelper.createMap();
        this.bountyAlly = TaskHelper.createMap();
        this.bountyDispatch = TaskHelper.createMap();
        this.restoreApBuy = 1;
        this.blocked = new HashSet();
    }

    /**
     * Done only for the current week: a mark stores that week's Monday, so after the next UTC
     * Monday the stored value no longer equals weekStart and this returns false.
     */
    public final synchronized boolean isDone(String pid, String script) {
        load();
        if (StringsKt.isBlank(pid) || StringsKt.isBlank(script)) {
            return false;
        }
        TreeMap map = (TreeMap) this.done.get(pid);
        return Intrinsics.areEqual(map != null ? (String) map.get(script) : null, weekStart());
    }

    public final synchronized boolean isMissed(String pid, String task) {
        load();
        if (StringsKt.isBlank(pid) || StringsKt.isBlank(task)) {
            return false;
        }
        TreeMap map = (TreeMap) this.missed.get(pid);
        return Intrinsics.areEqual(map != null ? (String) map.get(task) : null, weekStart());
    }

    /**
     * Marking a task done also clears its missed mark for the account.
     */
    public final synchronized void markDone(String pid, String task) {
        load();
        if (StringsKt.isBlank(pid) || StringsKt.isBlank(task)) {
            return;
        }
        TaskHelper.getOrCreate(this.done, pid).put(task, weekStart());
        TaskHelper.getOrCreate(this.missed, pid).remove(task);
        // Matched case-insensitively, so the challenge flag is dropped once the challenge is done.
        if (task.equalsIgnoreCase("alliance_challenge")) {
            this.challengeNeed.remove(pid);
        }
        save();
    }

    /**
     * Overwrites today's count for the script; a count below 1 is stored as 1, so 0 gives
     * "<today>:1".
     */
    public final synchronized void recordDaily(int count, String pid, String script) {
        load();
        if (StringsKt.isBlank(pid) || StringsKt.isBlank(script)) {
            return;
        }
        Map map = TaskHelper.getOrCreate(this.daily, pid);
        StringBuilder sb = new StringBuilder();
        sb.append(today());
        sb.append(':');
        sb.append(Math.max(1, count));
        map.put(script, sb.toString());
        save();
    }

    /**
     * Returns 0 when there is no entry, no second part, a non-number, or a date other than today,
     * so counters reset at UTC midnight without any write.
     */
    public final synchronized int getDailyCount(String pid, String script) {
        load();
        if (StringsKt.isBlank(pid) || StringsKt.isBlank(script)) {
            return 0;
        }
        TreeMap map = (TreeMap) this.daily.get(pid);
        String stored = map != null ? (String) map.get(script) : null;
        if (stored == null) {
            stored = "";
        }
        // stored value is "<date>:<count>"
        List parts = d2.l_2.Q0(stored, new char[]{':'});
        if (parts.size() < 2) {
            return 0;
        }
        Integer count = StringsKt.toIntOrNull(StringsKt.trim((String) parts.get(1)).toString());
        if (count == null) {
            return 0;
        }
        // A negative stored count reads as 0.
        return !Intrinsics.areEqual(parts.get(0), today().toString()) ? 0 : Math.max(0, count.intValue());
    }

    public final synchronized int addDailyProgress(int count, String pid, String script) {
        load();
        if (StringsKt.isBlank(pid) || StringsKt.isBlank(script)) {
            return 0;
        }
        // Progress moves up by at most one per call and never past the limit. With limit 3 and
        // today's count 1, this gives min(3, 2) = 2. With count 3 it gives min(3, 4) = 3. With
        // yesterday's entry the count reads 0, giving 1.
        int min = Math.min(Math.max(1, count), getDailyCount(pid, script) + 1);
        Map map = TaskHelper.getOrCreate(this.daily, pid);
        StringBuilder sb = new StringBuilder();
        sb.append(today());
        sb.append(':');
        sb.append(min);
        map.put(script, sb.toString());
        save();
        return min;
    }

    /**
     * True once today's count reaches the limit, where a limit below 1 counts as 1.
     */
    public final boolean hasDailyQuota(int count, String pid, String script) {
        return getDailyCount(pid, script) >= Math.max(1, count);
    }

    public final String dailyProgressText(int count, String pid, String script) {
        int max = Math.max(1, count);
        // The shown count is capped at the limit: 5 recorded with limit 3 gives 3 and 3 joined by
        // " / ".
        return TextJoin.join(Math.min(getDailyCount(pid, script), max), max, " / ");
    }

    public final synchronized void recordLast(String pid, String script) {
        load();
        if (StringsKt.isBlank(pid) || StringsKt.isBlank(script)) {
            return;
        }
        TaskHelper.getOrCreate(this.last, pid).put(script, Instant.ofEpochMilli(((Number) this.clock.a()).longValue()).toString());
        save();
    }

    public final synchronized void markCooldown(String pid, String script, long untilMillis) {
        load();
        if (StringsKt.isBlank(pid) || StringsKt.isBlank(script)) {
            return;
        }
        TaskHelper.getOrCreate(this.cooldown, pid).put(script, Instant.ofEpochMilli(untilMillis).toString());
        save();
    }

    /**
     * An expired cooldown is removed as a side effect, so the first check after it ends also
     * writes the file.
     */
    public final synchronized boolean isOnCooldown(String pid, String script) {
        Long cooldownUntil = getCooldownUntil(pid, script);
        if (cooldownUntil == null) {
            return false;
        }
        if (cooldownUntil.longValue() > ((Number) this.clock.a()).longValue()) {
            return true;
        }
        // clearCooldown takes the same lock again, which Java monitors allow from the same thread.
        clearCooldown(pid, script);
        return false;
    }

    public final String cooldownText(String pid, String script) {
        Long cooldownUntil = getCooldownUntil(pid, script);
        if (cooldownUntil != null) {
            Object[] args = new Object[1];
            args[0] = Instant.ofEpochMilli(cooldownUntil.longValue()).atZone(ZoneId.systemDefault()).format(timeFormat);
            return LanguageRegistry.format("пауза до {0}", args);
        }
        // Used when there is no entry or the stored text does not parse.
        return LanguageRegistry.translate("пауза");
    }

    public final synchronized Long getCooldownUntil(String pid, String script) {
        load();
        if (StringsKt.isBlank(pid) || StringsKt.isBlank(script)) {
            return null;
        }
        TreeMap map = (TreeMap) this.cooldown.get(pid);
        String stored = map != null ? (String) map.get(script) : null;
        // A missing entry is passed to the parser as an empty string.
        return TaskHelper.parseDateToMillis(stored == null ? "" : stored);
    }

    public final synchronized void clearCooldown(String pid, String script) {
        load();
        if (StringsKt.isBlank(pid) || StringsKt.isBlank(script)) {
            return;
        }
        TaskHelper.getOrCreate(this.cooldown, pid).remove(script);
        save();
    }

    public final boolean isAtlasRecharging(String pid) {
        String atlasOf = atlasOf(pid);
        long longValue = ((Number) this.clock.a()).longValue();
        H1.m_2 parseCounts = TaskHelper.parseCounts(atlasOf);
        if (parseCounts == null) {
            return false;
        }
        int intValue = ((Number) parseCounts.d).intValue();
        int intValue2 = ((Number) parseCounts.e).intValue();
        long longValue2 = ((Number) parseCounts.f).longValue();
        // Recharging only when both parsed counts are at most zero and the stored time is
        // positive. The stored time is compared with the current time in seconds.
        if (intValue <= 0 && intValue2 <= 0 && longValue2 > 0) {
            long floorDiv = Math.floorDiv(longValue, 1000L) - longValue2;
            // Example: a stored time of T seconds with now at T + 3600 gives 3600, which is inside
            // [0, 14400), so this returns true. At T + 14400 it returns false.
            if (floorDiv >= 0 && floorDiv < 14400) {
                return true;
            }
        }
        return false;
    }

    public final String atlasText(String pid) {
        String atlasOf = atlasOf(pid);
        long longValue = ((Number) this.clock.a()).longValue();
        if (TaskHelper.parseCounts(atlasOf) == null) {
            // Placeholder when the stored string does not parse.
            return "— / 10";
        }
        H1.m_2 entry = TaskHelper.parseCounts(atlasOf);
        int shown = 0;
        if (entry != null) {
            int intValue = ((Number) entry.d).intValue();
            long longValue2 = ((Number) entry.f).longValue();
            long max = Math.max(0, intValue);
            if (longValue2 > 0) {
                long floorDiv = Math.floorDiv(longValue, 1000L) - longValue2;
                if (floorDiv > 0) {
                    // one charge per four hours since the stored time
                    max += floorDiv / 14400;
                }
            }
            // Example: a count of 3 with 30000 seconds elapsed gives 3 + 30000 / 14400 = 5, so the
            // text is "5 / 10". A negative count starts from 0, and the total never exceeds 10.
            shown = (int) Math.min(max, 10);
        }
        return shown + " / 10";
    }

    /**
     * Returns "" for a blank pid or a missing entry, which the atlas methods then pass to
     * parseCounts.
     */
    public final synchronized String atlasOf(String pid) {
        load();
        if (!StringsKt.isBlank(pid)) {
            String value = (String) this.atlas.get(pid);
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    public final synchronized boolean hasEnvelopes(String pid) {
        load();
        if (StringsKt.isBlank(pid)) {
            return false;
        }
        // The stored entry is judged by TaskHelper.isWithinFourHours against the current clock
        // value.
        return TaskHelper.isWithinFourHours((String) this.envelopes.get(pid), ((Number) this.clock.a()).longValue());
    }

    public final synchronized int getEnvelopeCount(String pid) {
        load();
        if (StringsKt.isBlank(pid)) {
            return 0;
        }
        // The last segment of the entry is the count; a missing entry or a non-number gives 0, and
        // a negative number is raised to 0.
        Integer count = StringsKt.toIntOrNull(TaskHelper.lastSegment((String) this.envelopes.get(pid)));
        return Math.max(0, count != null ? count.intValue() : 0);
    }

    public final String envelopeText(String pid) {
        if (!hasEnvelopes(pid)) {
            return "—";
        }
        int envelopeCount = getEnvelopeCount(pid);
        // A dash means no entry is within the window; zero envelopes gets its own text; otherwise
        // the number is shown.
        return envelopeCount <= 0 ? LanguageRegistry.translate("нет конвертов") : String.valueOf(envelopeCount);
    }

    public final boolean isEnvelopesEmpty(String pid) {
        // True only when the entry is within the window and its count is zero.
        return hasEnvelopes(pid) && getEnvelopeCount(pid) <= 0;
    }

    public final synchronized boolean hasLava(String pid) {
        load();
        if (StringsKt.isBlank(pid)) {
            return false;
        }
        // Only the presence of an entry matters here, not its value.
        return this.lava.containsKey(pid);
    }

    /**
     * Checks run in order: no entry and a blocked pid gives the failed-check text, no entry gives
     * the checking text, and an entry equal to "1" or any other value picks between the two reward
     * texts.
     */
    public final String lavaStatus(String pid) {
        if (!hasLava(pid)) {
            boolean isBlocked;
            synchronized (this) {
                isBlocked = this.blocked.contains(pid);
            }
            if (isBlocked) {
                return LanguageRegistry.translate("не удалось проверить пещеру лавы");
            }
        }
        if (!hasLava(pid)) {
            return LanguageRegistry.translate("проверяем пещеру");
        }
        boolean hasRewards;
        synchronized (this) {
            load();
            hasRewards = !StringsKt.isBlank(pid) && Intrinsics.areEqual(this.lava.get(pid), "1");
        }
        return hasRewards ? LanguageRegistry.translate("есть награды") : LanguageRegistry.translate("нет наград");
    }

    public final synchronized void setLava(String pid, boolean value) {
        load();
        if (StringsKt.isBlank(pid)) {
            return;
        }
        this.blocked.remove(pid);
        // Stores "1" or "0", and unblocks the pid so lavaStatus stops showing the failed-check
        // text.
        this.lava.put(pid, value ? "1" : "0");
        save();
    }

    public final synchronized boolean isRewardClaimed(String pid) {
        load();
        // Claimed when the last segment of the entry is "1", which setRewardClaimed(true) stores
        // directly.
        return !StringsKt.isBlank(pid) && Intrinsics.areEqual(TaskHelper.lastSegment((String) this.rewards.get(pid)), "1");
    }

    public final synchronized boolean isRewardWindowOpen(String pid) {
        load();
        return !StringsKt.isBlank(pid) && TaskHelper.isWithinFourHours((String) this.rewards.get(pid), ((Number) this.clock.a()).longValue());
    }

    public final boolean isRewardReady(String pid) {
        return isRewardWindowOpen(pid) && !isRewardClaimed(pid);
    }

    public final String rewardStatusText(String pid) {
        // A closed window gives the checking text. When the window is open, an entry whose last
        // segment is "1" gives the same text lavaStatus uses for "1"; any other entry gives the
        // other reward text.
        return !isRewardWindowOpen(pid) ? LanguageRegistry.translate("проверяем награды") : isRewardClaimed(pid) ? LanguageRegistry.translate("есть награды") : LanguageRegistry.translate("нет наград");
    }

    public final synchronized void setRewardClaimed(String pid, boolean value) {
        load();
        if (StringsKt.isBlank(pid)) {
            return;
        }
        // True stores "1"; false stores defaultTimestamp, for example "0:5" when the clock reads
        // 5999 ms.
        this.rewards.put(pid, value ? "1" : defaultTimestamp());
        save();
    }

    public final synchronized boolean isChallengeNeeded(String pid) {
        load();
        // A challenge done this week never reads as needed, even if the flag is still set.
        if (StringsKt.isBlank(pid) || isDone(pid, "alliance_challenge")) {
            return false;
        }
        // The flag lapses with the week because it must equal the current weekStart.
        return Intrinsics.areEqual(this.challengeNeed.get(pid), weekStart());
    }

    public final synchronized void setChallengeNeed(String pid, boolean value) {
        load();
        if (StringsKt.isBlank(pid)) {
            return;
        }
        if (value) {
            this.challengeNeed.put(pid, weekStart());
        } else {
            this.challengeNeed.remove(pid);
        }
        save();
    }

    public final synchronized int restoreApCost() {
        load();
        // The stored value is clamped by QuestCatalog.clampCount before use.
        return QuestCatalog.clampCount(this.restoreApBuy);
    }

    public final synchronized void setBountyDispatch(String pid, boolean value) {
        load();
        if (StringsKt.isBlank(pid)) {
            return;
        }
        this.bountyDispatch.put(pid, value ? "1" : defaultTimestamp());
        save();
    }

    public final synchronized boolean isBountyAllyOpen(String pid) {
        load();
        return !StringsKt.isBlank(pid) && TaskHelper.isWithinFourHours((String) this.bountyAlly.get(pid), ((Number) this.clock.a()).longValue());
    }

    public final synchronized boolean isBountyAllyClaimed(String pid) {
        load();
        return !StringsKt.isBlank(pid) && Intrinsics.areEqual(TaskHelper.lastSegment((String) this.bountyAlly.get(pid)), "1");
    }

    public final boolean isBountyAllyAvailable(String pid) {
        return isBountyAllyOpen(pid) && !isBountyAllyClaimed(pid);
    }

    public final synchronized void setBountyAlly(String pid, boolean value) {
        load();
        if (StringsKt.isBlank(pid)) {
            return;
        }
        this.bountyAlly.put(pid, value ? "1" : defaultTimestamp());
        save();
    }

    /**
     * Uses the same rule as isBountyAllyAvailable for the dispatch map: the entry must be within
     * the window and its last segment must not be "1". The two checks run under separate locks.
     */
    public final boolean isBountyDispatchAvailable(String pid) {
        boolean open;
        synchronized (this) {
            load();
            open = !StringsKt.isBlank(pid) && TaskHelper.isWithinFourHours((String) this.bountyDispatch.get(pid), ((Number) this.clock.a()).longValue());
        }
        if (!open) {
            return false;
        }
        boolean claimed;
        synchronized (this) {
            load();
            claimed = !StringsKt.isBlank(pid) && Intrinsics.areEqual(TaskHelper.lastSegment((String) this.bountyDispatch.get(pid)), "1");
        }
        return !claimed;
    }

    public final boolean isEarlyWeek() {
        DayOfWeek dayOfWeek = today().getDayOfWeek();
        // Monday and Tuesday of the UTC calendar, because today uses UTC.
        return dayOfWeek == DayOfWeek.MONDAY || dayOfWeek == DayOfWeek.TUESDAY;
    }

    public final String lastRunText(String pid, String script) {
        Long lastRun;
        synchronized (this) {
            load();
            lastRun = null;
            if (!StringsKt.isBlank(pid) && !StringsKt.isBlank(script)) {
                TreeMap map = (TreeMap) this.last.get(pid);
                String stored = map != null ? (String) map.get(script) : null;
                lastRun = TaskHelper.parseDateToMillis(stored == null ? "" : stored);
            }
        }
        if (lastRun != null) {
            // Elapsed milliseconds since the last recorded run, found through a.a_2.e0.
            long elapsed = a.a_2.e0(((Number) this.clock.a()).longValue() - lastRun.longValue(), 0L);
            if (elapsed < 45000L) {
                return LanguageRegistry.translate("только что");
            }
            if (elapsed < 3600000L) {
                // Whole minutes, at least 1: 45000 ms gives floor(0.75) = 0, raised to 1, and
                // 150000 ms gives 2.
                return LanguageRegistry.format("{0} мин назад", Math.max(1, (int) Math.floor(elapsed / 60000.0)));
            }
            if (elapsed < 86400000L) {
                // Example: 7500000 ms gives 2 hours and 125 % 60 = 5 minutes. The minutes are left
                // out when they are 0.
                int hours = (int) (elapsed / 3600000);
                int minutes = (int) (elapsed / 60000 % 60);
                if (minutes <= 0) {
                    return LanguageRegistry.format("{0} ч назад", hours);
                }
                return LanguageRegistry.format("{0} ч {1} мин назад", hours, minutes);
            }
            // Example: 90000000 ms gives 1 day and 25 % 24 = 1 hour.
            int days = (int) (elapsed / 86400000);
            int hours = (int) (elapsed / 3600000 % 24);
            if (hours <= 0) {
                return LanguageRegistry.format("{0} дн назад", days);
            }
            return LanguageRegistry.format("{0} дн {1} ч назад", days, hours);
        }
        // Shown when there is no entry or it does not parse.
        return LanguageRegistry.translate("ещё не запускали");
    }

    public final synchronized boolean hasLavaKey(String pid) {
        return hasLava(pid);
    }

    /**
     * Not synchronized itself; the public methods call it under the lock, and save reaches it
     * through toJson.
     */
    public final void load() {
        if (this.loaded) {
            return;
        }
        // loaded is set before the read, so a missing file is not retried and later calls return
        // at once; a failing read clears it again so the next call retries.
        this.loaded = true;
        JSONObject json = null;
        try {
            json = this.storage.store.loadJsonNullable("tasks_gate.json");
        } catch (Exception e) {
            // an unreadable file leaves the maps empty until a later read succeeds
            this.loaded = false;
            return;
        }
        // A null result leaves the maps empty with loaded still true.
        if (json == null) {
            return;
        }
        // Sections are copied into the existing maps, so any entries already present stay unless
        // the file has the same keys.
        TaskHelper.fillNestedMap(json.optJSONObject("done"), this.done);
        TaskHelper.fillNestedMap(json.optJSONObject("missed"), this.missed);
        TaskHelper.fillNestedMap(json.optJSONObject("daily"), this.daily);
        TaskHelper.fillNestedMap(json.optJSONObject("last"), this.last);
        TaskHelper.fillNestedMap(json.optJSONObject("cooldown"), this.cooldown);
        TaskHelper.fillMap(json.optJSONObject("atlas"), this.atlas);
        TaskHelper.fillMap(json.optJSONObject("envelopes"), this.envelopes);
        TaskHelper.fillMap(json.optJSONObject("lava"), this.lava);
        TaskHelper.fillMap(json.optJSONObject("rewards"), this.rewards);
        TaskHelper.fillMap(json.optJSONObject("challengeNeed"), this.challengeNeed);
        TaskHelper.fillMap(json.optJSONObject("bountyAlly"), this.bountyAlly);
        TaskHelper.fillMap(json.optJSONObject("bountyDispatch"), this.bountyDispatch);
        // A missing key reads as 0 and is then clamped.
        this.restoreApBuy = QuestCatalog.clampCount(json.optInt("restoreApBuy", 0));
    }

    /**
     * blocked, loaded and the clock are not written, so blocked pids are lost on restart.
     */
    public final synchronized JSONObject toJson() throws JSONException {
        load();
        JSONObject put = new JSONObject().put("done", TaskHelper.toNestedJson(this.done)).put("missed", TaskHelper.toNestedJson(this.missed)).put("daily", TaskHelper.toNestedJson(this.daily)).put("last", TaskHelper.toNestedJson(this.last)).put("cooldown", TaskHelper.toNestedJson(this.cooldown)).put("bountyAlly", TaskHelper.toJsonFlat(this.bountyAlly)).put("bountyDispatch", TaskHelper.toJsonFlat(this.bountyDispatch)).put("atlas", TaskHelper.toJsonFlat(this.atlas)).put("envelopes", TaskHelper.toJsonFlat(this.envelopes)).put("lava", TaskHelper.toJsonFlat(this.lava)).put("rewards", TaskHelper.toJsonFlat(this.rewards)).put("challengeNeed", TaskHelper.toJsonFlat(this.challengeNeed)).put("restoreApBuy", this.restoreApBuy);
        return put;
    }

    public final void save() {
        try {
            JSONObject json = toJson();
            // After a failed read loaded is false, so the empty in-memory maps are never written
            // over the file.
            if (!this.loaded) {
                return;
            }
            StorageTask task = new StorageTask(12, json);
            // Every change rewrites the whole file, not just the changed section.
            this.storage.store.saveJson("tasks_gate.json", task);
        } catch (Exception e) {
            // write failures are ignored
        }
    }

    public final LocalDate today() {
        // Uses UTC, so day and week boundaries fall at UTC midnight, while cooldownText shows
        // times in the system zone.
        LocalDate localDate = Instant.ofEpochMilli(((Number) this.clock.a()).longValue()).atZone(ZoneOffset.UTC).toLocalDate();
        return localDate;
    }

    public final String weekStart() {
        LocalDate today = today();
        // getValue is 1 for Monday through 7 for Sunday, so a Sunday subtracts 6 days and every
        // day maps to its Monday as an ISO date.
        String localDate = today.minusDays(today.getDayOfWeek().getValue() - 1).toString();
        return localDate;
    }

    public final String defaultTimestamp() {
        // "0:" followed by the current epoch seconds, rounded down.
        return ComposeUtils.concatLong("0:", Math.floorDiv(((Number) this.clock.a()).longValue(), 1000L));
    }

    static {
        mapCodec = new TaskHelper();
        timeFormat = DateTimeFormatter.ofPattern("HH:mm");
    }

    /** The daily limit stored for a value the tasks screen sets: below zero counts as 0 (no limit). */
    public static int limitFor(int value) {
        // Example: -3 gives 0 and 5 gives 5.
        return Math.max(0, value);
    }
}
