package app.kvk2;

import kotlin.jvm.internal.Intrinsics;

/** Результат шага: состояние, nullSince, завершённый матч, storeRows, byBreak. */
public final class KvkStep {
    public final KvkState state;
    public final long nullSince;
    public final KvkMatchRef ended;
    public final int storeRows;
    public final boolean byBreak;

    /**
     * The constructor does no null check, yet hashCode dereferences state, so state must be
     * non-null; ended may be null.
     */
    public KvkStep(KvkState state, long nullSince, KvkMatchRef ended, int storeRows, boolean byBreak) {
        this.state = state;
        this.nullSince = nullSince;
        this.ended = ended;
        this.storeRows = storeRows;
        this.byBreak = byBreak;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KvkStep)) return false;
        KvkStep other = (KvkStep) o;
        if (!Intrinsics.areEqual(this.state, other.state)) return false;
        if (this.nullSince != other.nullSince) return false;
        if (!Intrinsics.areEqual(this.ended, other.ended)) return false;
        if (this.storeRows != other.storeRows) return false;
        if (this.byBreak != other.byBreak) return false;
        return true;
    }

    @Override public int hashCode() {
        int r = 0;
        r = r * 31 + this.state.hashCode();
        // Long.hashCode folds the high and low 32 bits together, so every bit of nullSince affects
        // the hash.
        r = r * 31 + Long.hashCode(this.nullSince);
        r = r * 31 + (this.ended == null ? 0 : this.ended.hashCode());
        r = r * 31 + Integer.hashCode(this.storeRows);
        r = r * 31 + Boolean.hashCode(this.byBreak);
        return r;
    }

    @Override public String toString() {
        return "Step(state=" + this.state + ", nullSince=" + this.nullSince + ", ended=" + this.ended + ", storeRows=" + this.storeRows + ", byBreak=" + this.byBreak + ")";
    }
}
