package app.roster;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import longs.LocaleStrings;
import ints.IntHashing;

/**
 * Stats for one period, compared by value over all six fields.
 */
public final class StatsPeriod {

    public final String day;
    public final long started;
    public final int minutes;
    public final Map counters;
    public final Map byScript;
    public final List lines;

    /**
     * day, counters, byScript and lines must be non-null; started and minutes are not checked.
     */
    public StatsPeriod(String day, long started, int minutes, Map counters, Map byScript, List lines) {
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(counters, "counters");
        Intrinsics.checkNotNullParameter(byScript, "byScript");
        Intrinsics.checkNotNullParameter(lines, "lines");
        this.day = day;
        this.started = started;
        this.minutes = minutes;
        this.counters = counters;
        this.byScript = byScript;
        this.lines = lines;
    }

    /**
     * Active if minutes is positive or any of the three collections has entries; zero or negative
     * minutes with all collections empty means no activity.
     */
    public final boolean hasActivity() {
        return minutes > 0 || !lines.isEmpty() || !counters.isEmpty() || !byScript.isEmpty();
    }

    public final boolean equals( Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StatsPeriod)) {
            return false;
        }
        StatsPeriod other = (StatsPeriod) o;
        String paramString = other.day;
        if (!Intrinsics.areEqual(this.day, paramString)) {
            return false;
        }
        if (started != other.started) {
            return false;
        }
        if (minutes != other.minutes) {
            return false;
        }
        if (!Intrinsics.areEqual(counters, other.counters)) {
            return false;
        }
        if (!Intrinsics.areEqual(byScript, other.byScript)) {
            return false;
        }
        if (!Intrinsics.areEqual(lines, other.lines)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same six fields that equals compares, so equal periods hash equally; keep both
     * in step when adding a field.
     */
    public final int hashCode() {
        int result = day.hashCode() * 31;
        result = LocaleStrings.addLongHash(result, 31, started);
        result = IntHashing.addIntHash(minutes, result, 31);
        result = helpers.StringUtils.addHash(result, 31, counters);
        result = helpers.StringUtils.addHash(result, 31, byScript);
        int lines = this.lines.hashCode();
        result += lines;
        return result;
    }

    public final String toString() {
        return "StatsPeriod(day=" + day + ", started=" + started + ", minutes=" + minutes + ", counters=" + counters + ", byScript=" + byScript + ", lines=" + lines + ')';
    }
}
