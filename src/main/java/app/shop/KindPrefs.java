/*
 * Keeps one KindState per shop kind, daily and weekly, and looks them up or replaces them by a
 * kind string. Instances are never changed: withPrefs returns a new KindPrefs built through copy,
 * whose mask says which side to keep from the source.
 */
package app.shop;

import kotlin.jvm.internal.Intrinsics;

public final class KindPrefs {
    public final KindState daily;
    public final KindState weekly;

    public KindPrefs() {
        this(new KindState(), new KindState());
    }

    public KindPrefs(KindState dailyPrefs, KindState weeklyPrefs) {
        Intrinsics.checkNotNullParameter(dailyPrefs, "daily");
        Intrinsics.checkNotNullParameter(weeklyPrefs, "weekly");
        this.daily = dailyPrefs;
        this.weekly = weeklyPrefs;
    }

    /**
     * Bit 1 keeps the source's daily value and bit 2 keeps its weekly value, ignoring the matching
     * argument; with neither bit set both arguments are used, and a null source throws at
     * getClass.
     */
    public static KindPrefs copy(KindPrefs kindPrefs, KindState dailyPrefs, KindState weeklyPrefs, int mask) {
        if ((mask & 1) != 0) {
            dailyPrefs = kindPrefs.daily;
        }
        if ((mask & 2) != 0) {
            weeklyPrefs = kindPrefs.weekly;
        }
        kindPrefs.getClass();
        Intrinsics.checkNotNullParameter(dailyPrefs, "daily");
        Intrinsics.checkNotNullParameter(weeklyPrefs, "weekly");
        return new KindPrefs(dailyPrefs, weeklyPrefs);
    }

    public final KindState prefsFor(String kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        // Only the text weekly, in any letter case, selects weekly; every other string, including
        // an empty one, falls back to daily.
        return kind.equalsIgnoreCase("weekly") ? this.weekly : this.daily;
    }

    public final KindPrefs withPrefs(String kind, KindState kindState) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        // For example, withPrefs("Weekly", s) calls copy(this, null, s, 1), which keeps daily from
        // this and sets weekly to s.
        return kind.equalsIgnoreCase("weekly") ? copy(this, null, kindState, 1) : copy(this, kindState, null, 2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KindPrefs)) {
            return false;
        }
        KindPrefs kindPrefs = (KindPrefs) other;
        return Intrinsics.areEqual(this.daily, kindPrefs.daily) && Intrinsics.areEqual(this.weekly, kindPrefs.weekly);
    }

    @Override
    public final int hashCode() {
        return this.weekly.hashCode() + (this.daily.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "KindPrefs(daily=" + this.daily + ", weekly=" + this.weekly + ")";
    }
}
