/*
 * Holds one entry of the oath table as six final ints, which are compared, hashed and printed
 * field by field in declaration order.
 */
package app.esb;

public final class Oath {
    public final int group;
    public final int buff;
    public final int power;
    public final int atSec;
    public final int gemCost;
    public final int couponCost;

    public Oath(int group, int buff, int power, int atSec, int gemCost, int couponCost) {
        this.group = group;
        this.buff = buff;
        this.power = power;
        this.atSec = atSec;
        this.gemCost = gemCost;
        this.couponCost = couponCost;
    }

    /**
     * instanceof is enough because the class is final, so no subclass can break symmetry; all six
     * ints must match exactly.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Oath)) return false;
        Oath that = (Oath) other;
        if (this.group != that.group) return false;
        if (this.buff != that.buff) return false;
        if (this.power != that.power) return false;
        if (this.atSec != that.atSec) return false;
        if (this.gemCost != that.gemCost) return false;
        return this.couponCost == that.couponCost;
    }

    /**
     * Each step multiplies by 31 in int arithmetic, which wraps on overflow. For Oath(0,0,0,0,0,1)
     * every earlier term is 0, so the hash is 1, while group ends up scaled by 31^5.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.group);
        result = result * 31 + Integer.hashCode(this.buff);
        result = result * 31 + Integer.hashCode(this.power);
        result = result * 31 + Integer.hashCode(this.atSec);
        result = result * 31 + Integer.hashCode(this.gemCost);
        result = result * 31 + Integer.hashCode(this.couponCost);
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Oath(group=").append(this.group).append(", ");
        sb.append("buff=").append(this.buff).append(", ");
        sb.append("power=").append(this.power).append(", ");
        sb.append("atSec=").append(this.atSec).append(", ");
        sb.append("gemCost=").append(this.gemCost).append(", ");
        sb.append("couponCost=").append(this.couponCost);
        sb.append(')');
        return sb.toString();
    }
}
