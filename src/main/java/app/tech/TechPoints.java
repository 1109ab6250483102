/*
 * Immutable snapshot of a point balance: current and maximum points, plus two countdowns in
 * seconds, one to a full pool and one to the next point. Value equality over all four fields lets
 * a refreshed snapshot with the same numbers compare equal to the old one.
 */
package app.tech;

import app.data.DataClassUtils;
import app.hash.IntHashing;
import app.ui.ComposeUtils;

/**
 * Баланс очков и счётчики пополнения.
 */
public final class TechPoints {

    public final int current;
    public final int max;
    /** Секунд до полного запаса. */
    public final long secsToFull;
    /** Секунд до следующей прибавки очка. */
    public final long secsToNext;

    /**
     * Values are stored as given; nothing here keeps current within max or the countdowns at zero
     * or above.
     */
    public TechPoints(int points, int maxPoints, long secsToFull, long secsToNext) {
        this.current = points;
        this.max = maxPoints;
        this.secsToFull = secsToFull;
        this.secsToNext = secsToNext;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TechPoints)) {
            return false;
        }
        TechPoints techPointsInfo = (TechPoints) obj;
        return this.current == techPointsInfo.current && this.max == techPointsInfo.max && this.secsToFull == techPointsInfo.secsToFull && this.secsToNext == techPointsInfo.secsToNext;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with factor 31; both long countdowns are mixed in
        // through their long hash, not truncated to int.
        int hash = Integer.hashCode(this.current) * 31;
        int hash1 = DataClassUtils.combineLong(IntHashing.combine(this.max, hash, 31), 31, this.secsToFull);
        return Long.hashCode(this.secsToNext) + hash1;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TechPoints(cur=");
        sb.append(this.current);
        sb.append(", max=");
        sb.append(this.max);
        sb.append(", secsToFull=");
        sb.append(this.secsToFull);
        sb.append(", secsToNext=");
        return ComposeUtils.appendLongAndString(this.secsToNext, ")", sb);
    }
}
