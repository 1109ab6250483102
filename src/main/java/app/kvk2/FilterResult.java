/*
 * Pairs a row list with an optional Faction reason. equals compares rows with equals and reason by
 * reference. hashCode is 31 times the rows hash plus the reason's hash, or plus 0 when reason is
 * null.
 */
package app.kvk2;

import java.util.List;

public final class FilterResult {
    public final Faction reason;
    public final Object rows;

    /**
     * rows must be non-null because equals and hashCode call its methods; reason may be null.
     */
    public FilterResult(List rows, Faction reason) {
        this.rows = rows;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterResult)) {
            return false;
        }
        FilterResult filterResult = (FilterResult) other;
        if (!this.rows.equals(filterResult.rows)) {
            return false;
        }
        return this.reason == filterResult.reason;
    }

    @Override
    public final int hashCode() {
        int result = this.rows.hashCode();
        Faction faction = this.reason;
        return (result * 31) + (faction == null ? 0 : faction.hashCode());
    }

    @Override
    public final String toString() {
        return "Result(rows=" + this.rows + ", reason=" + this.reason + ")";
    }
}
