/*
 * Holds one immutable snapshot of schedule settings and converts it to a compact string and to a
 * JSON array. Per-day lookups go through isEnabledOn, getHour and getMinute, which fall back to
 * off, 21 and 0 for bad entries. Per-day values reach serialize and toJson only through these
 * lookups. copy builds a new instance field by field under a bit mask, and equals and hashCode
 * cover the same five fields.
 */
package app.groot;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import codecs.PrefsCodec;
import main.Support;

/**
 * Groot schedule settings: [armed] is the master on/off switch, [recallMin] the
 * recall time in minutes, and [days]/[hours]/[minutes] hold one entry per day of
 * the week.
 */
public final class GrootPrefs {

    /**
     * Shared codec; PrefsLoader parses the saved groot_prefs.json through it.
     */
    public static final PrefsCodec codec = new PrefsCodec(3);

    /**
     * Fixed list of recall minute values from 1 to 30; the default of 5 is one of them.
     */
    public static final List recallOptions = CollectionsKt.listOf(new Integer[]{1, 3, 5, 10, 15, 20, 30});

    public final boolean armed;

    public final int recallMin;

    /**
     * Indexed by day 0 to 6; the constructor and copy store the given lists without copying them.
     */
    public final List<Boolean> days;
    public final List<Integer> hours;
    public final List<Integer> minutes;

    public GrootPrefs(boolean armed,
                      int recallMin,
                      List<Boolean> days,
                      List<Integer> hours,
                      List<Integer> minutes) {
        this.armed = armed;
        this.recallMin = recallMin;
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
    }

    public GrootPrefs() {
        // Defaults: disarmed, 5 recall minutes, and every day off at 21:00.
        this(false, 5, filledList(false), filledList(21), filledList(0));
    }

    private static ArrayList filledList(Object value) {
        // Seven slots holding the same value, one per day, in a mutable ArrayList.
        ArrayList list = new ArrayList(7);
        for (int i = 0; i < 7; i += 1) {
            list.add(value);
        }
        return list;
    }

    /** Copies [prefs], taking each field from it where that field's bit is set in [mask]. */
    public static GrootPrefs copy(GrootPrefs prefs,
                                  boolean armed,
                                  int recallMin,
                                  ArrayList days,
                                  ArrayList hours,
                                  ArrayList minutes,
                                  int mask) {
        // A set bit keeps the field from prefs and a clear bit takes the argument. Example: mask
        // 0x1E keeps recallMin, days, hours and minutes from prefs and uses the given armed.
        boolean newArmed = (mask & 1) != 0 ? prefs.armed : armed;
        int newRecallMin = (mask & 2) != 0 ? prefs.recallMin : recallMin;
        List newDays = (mask & 4) != 0 ? prefs.days : days;
        List newHours = (mask & 8) != 0 ? prefs.hours : hours;
        List newMinutes = (mask & 0x10) != 0 ? prefs.minutes : minutes;
        return new GrootPrefs(newArmed, newRecallMin, newDays, newHours, newMinutes);
    }

    /** Whether day [day] is enabled. */
    public boolean isEnabledOn(int day) {
        // Any result of I1.n_2.i1 other than Boolean.TRUE counts as disabled.
        return Intrinsics.areEqual(I1.n_2.i1(day, days), Boolean.TRUE);
    }

    /** True if at least one day is enabled. */
    public boolean hasAnyDay() {
        // Returns on the first enabled day; an empty list gives false.
        for (Boolean enabled : days) {
            if (enabled) return true;
        }
        return false;
    }

    public int getHour(int day) {
        Integer h = (Integer) I1.n_2.i1(day, hours);
        if (h != null) {
            int n = h;
            // Values outside 0..23 fall back to 21; for example, 24 gives 21 and 7 stays 7.
            return n >= 0 && n < 24 ? n : 21;
        } else {
            return 21;
        }
    }

    public int getMinute(int day) {
        Integer m = (Integer) I1.n_2.i1(day, minutes);
        if (m != null) {
            int n = m;
            // Values outside 0..59 fall back to 0; for example, 60 gives 0.
            return n >= 0 && n < 60 ? n : 0;
        } else {
            return 0;
        }
    }

    /**
     * Compact one-line form: armed flag and recall minutes, then per day "|"
     * followed by the enabled flag (0/1), the hour and the minute.
     */
    public String serialize() {
        StringBuilder sb = new StringBuilder();
        sb.append(armed ? '1' : '0');
        sb.append('|');
        sb.append(recallMin);
        // Writes all seven day segments, including days that are off, so the string always has 9
        // fields separated by "|".
        for (int i = 0; i < 7; i += 1) {
            sb.append('|');
            sb.append(isEnabledOn(i) ? '1' : '0');
            sb.append(PrefsCodec.twoDigits(getHour(i)));
            sb.append(PrefsCodec.twoDigits(getMinute(i)));
        }
        return sb.toString();
    }

    public JSONArray toJson() throws JSONException {
        JSONArray arr = new JSONArray();
        for (int i = 0; i < 7; i += 1) {
            // Only enabled days get an entry, so with no day enabled the array is empty.
            if (isEnabledOn(i)) {
                arr.put(new JSONObject()
                    .put("day", i)
                    .put("hour", getHour(i))
                    .put("minute", getMinute(i)));
            }
        }
        return arr;
    }

    @Override
    public String toString() {
        return "GrootPrefs(armed=" + armed + ", recallMin=" + recallMin + ", days=" + days + ", hours=" + hours + ", minutes=" + minutes + ')';
    }

    @Override
    public int hashCode() {
        // Folds armed, recallMin, days and hours with multiplier 31 and adds minutes last,
        // covering the same fields that equals compares.
        int result = Boolean.hashCode(armed) * 31;
        result = m.j_2.a(recallMin, result, 31);
        result = Support.hashStep(days, result, 31);
        result = Support.hashStep(hours, result, 31);
        return minutes.hashCode() + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GrootPrefs)) return false;
        GrootPrefs that = (GrootPrefs) other;
        if (armed != that.armed) return false;
        if (recallMin != that.recallMin) return false;
        if (!Intrinsics.areEqual(days, that.days)) return false;
        if (!Intrinsics.areEqual(hours, that.hours)) return false;
        if (!Intrinsics.areEqual(minutes, that.minutes)) return false;
        return true;
    }

}
