/*
 * Immutable snapshot of an oath run: mode, btlStartMs, the signed, open and total counts, gem and
 * coupon spending, and a LinkedHashMap of rows. equals, hashCode and toString cover all eight
 * fields.
 */
package app.esb;

import java.util.LinkedHashMap;

public final class State {
    public final String mode;
    public final long btlStartMs;
    public final int signed;
    public final int open;
    public final int total;
    public final int spentGems;
    public final int spentCoupons;
    /**
     * The constructor stores the map as given, so later changes to it also change this State's
     * equality and hash.
     */
    public final LinkedHashMap rows;

    public State(String mode, long btlStartMs, int signed, int open, int total, int spentGems, int spentCoupons, LinkedHashMap rows) {
        this.mode = mode;
        this.btlStartMs = btlStartMs;
        this.signed = signed;
        this.open = open;
        this.total = total;
        this.spentGems = spentGems;
        this.spentCoupons = spentCoupons;
        this.rows = rows;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof State)) return false;
        State that = (State) other;
        // mode is dereferenced here and in hashCode, so it needs a non-null value.
        if (!this.mode.equals(that.mode)) return false;
        if (this.btlStartMs != that.btlStartMs) return false;
        if (this.signed != that.signed) return false;
        if (this.open != that.open) return false;
        if (this.total != that.total) return false;
        if (this.spentGems != that.spentGems) return false;
        if (this.spentCoupons != that.spentCoupons) return false;
        // Map equality ignores entry order, so rows holding the same entries in a different
        // insertion order still compare equal.
        if (!this.rows.equals(that.rows)) return false;
        return true;
    }

    public int hashCode() {
        int result = this.mode.hashCode();
        // Long.hashCode folds the value as (int)(v ^ (v >>> 32)), so both halves of btlStartMs
        // affect the hash.
        result = result * 31 + Long.hashCode(this.btlStartMs);
        result = result * 31 + Integer.hashCode(this.signed);
        result = result * 31 + Integer.hashCode(this.open);
        result = result * 31 + Integer.hashCode(this.total);
        result = result * 31 + Integer.hashCode(this.spentGems);
        result = result * 31 + Integer.hashCode(this.spentCoupons);
        result = result * 31 + this.rows.hashCode();
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("State(mode=").append(this.mode).append(", ");
        // btlStartMs is printed under the shorter label btlStMs.
        sb.append("btlStMs=").append(this.btlStartMs).append(", ");
        sb.append("signed=").append(this.signed).append(", ");
        sb.append("open=").append(this.open).append(", ");
        sb.append("total=").append(this.total).append(", ");
        sb.append("spentGems=").append(this.spentGems).append(", ");
        sb.append("spentCoupons=").append(this.spentCoupons).append(", ");
        sb.append("rows=").append(this.rows);
        sb.append(')');
        return sb.toString();
    }
}
