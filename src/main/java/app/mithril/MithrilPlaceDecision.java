/*
 * Immutable pair of two flags, advanced and downgraded, compared and hashed by value.
 */
package app.mithril;

/**
 * Решение по размещению на мифриле: флаги advanced и downgraded.
 */
public final class MithrilPlaceDecision {
    public final boolean advanced;

    public final boolean downgraded;

    public MithrilPlaceDecision(boolean advanced, boolean downgraded) {
        this.advanced = advanced;
        this.downgraded = downgraded;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MithrilPlaceDecision)) {
            return false;
        }
        MithrilPlaceDecision mithrilPlaceDecision = (MithrilPlaceDecision) other;
        // Equal only to another MithrilPlaceDecision with both flags the same; the class is final,
        // so no subclass can match.
        return this.advanced == mithrilPlaceDecision.advanced && this.downgraded == mithrilPlaceDecision.downgraded;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int result = Boolean.hashCode(this.advanced);
        // The hash is 31 times the advanced hash plus the downgraded hash; with Boolean hashes
        // 1231 and 1237, (true, false) gives 1231*31 + 1237 = 39398.
        return Boolean.hashCode(this.downgraded) + (result * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "MithrilPlaceDecision(advanced=" + this.advanced + ", downgraded=" + this.downgraded + ")";
    }
}
