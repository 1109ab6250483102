/*
 * Value holder for one tier's open flag and two counts, total and need, with equality, hashing and
 * text built from all three fields.
 */
package app.tech;

public final class TierView {
    public final boolean isOpen;
    public final int need;
    public final int total;

    /**
     * Arguments come as total, need, isOpen, which differs from the field order, so callers must
     * pass the two counts first.
     */
    public TierView(int total, int need, boolean isOpen) {
        this.isOpen = isOpen;
        this.total = total;
        this.need = need;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.isOpen);
        // Combines isOpen, total and need in that order with factor 31; for example false, 3 and 5
        // give ((1237 * 31 + 3) * 31) + 5 = 1188855.
        return (((result * 31) + Integer.hashCode(this.total)) * 31) + Integer.hashCode(this.need);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TierView)) {
            return false;
        }
        TierView tierView = (TierView) other;
        return this.isOpen == tierView.isOpen && this.total == tierView.total && this.need == tierView.need;
    }

    @Override
    public final String toString() {
        return new StringBuilder("TierView(open=").append(this.isOpen).append(", total=").append(this.total)
                .append(", need=").append(this.need).append(")").toString();
    }
}
