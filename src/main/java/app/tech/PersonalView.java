/*
 * Immutable display state of one talent: current level, maximum, next cost, and two flags. equals,
 * hashCode and toString treat it as a value over all five fields, so a recomputed state with the
 * same numbers compares equal to the previous one.
 */
package app.tech;

import app.data.DataClassUtils;
import app.hash.IntHashing;

/**
 * Состояние таланта: уровень, максимум, цена и признаки «макс.» и «готов».
 */
public final class PersonalView {

    public final int level;
    public final int max;
    public final int cost;
    public final boolean maxed;
    public final boolean ready;

    /**
     * maxed and ready are stored as given, not derived from level, max or cost, so callers must
     * keep them consistent with those numbers.
     */
    public PersonalView(int level, int maxLevel, int cost, boolean maxed, boolean ready) {
        this.level = level;
        this.max = maxLevel;
        this.cost = cost;
        this.maxed = maxed;
        this.ready = ready;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonalView)) {
            return false;
        }
        PersonalView personalLevel = (PersonalView) obj;
        return this.level == personalLevel.level && this.max == personalLevel.max && this.cost == personalLevel.cost && this.maxed == personalLevel.maxed && this.ready == personalLevel.ready;
    }

    public final int hashCode() {
        // Folds the five fields in declaration order with factor 31; this is the same field set
        // that equals compares.
        int hash = Integer.hashCode(this.level) * 31;
        int hash1 = IntHashing.combine(this.max, hash, 31);
        int hash2 = DataClassUtils.combineBoolean(IntHashing.combine(this.cost, hash1, 31), 31, this.maxed);
        return Boolean.hashCode(this.ready) + hash2;
    }

    public final String toString() {
        return DataClassUtils.appendBoolean(new StringBuilder("PersonalView(level=").append(this.level).append(", max=").append(this.max).append(", cost=").append(this.cost).append(", maxed=").append(this.maxed).append(", ready="), this.ready, ")");
    }
}
