/*
 * Value object for two navigation toggles, with field-by-field equality, a matching hash and a
 * readable string form.
 */
package app.farm2;

public final class NavFlags {
    public final boolean obstacles;
    public final boolean compass;

    public NavFlags(boolean obstacles, boolean compass) {
        this.obstacles = obstacles;
        this.compass = compass;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavFlags)) {
            return false;
        }
        NavFlags navFlags = (NavFlags) obj;
        return this.obstacles == navFlags.obstacles && this.compass == navFlags.compass;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier so equal flags hash alike; with both true, Boolean.hashCode
        // gives 1231 each, so the result is 1231 × 31 + 1231 = 39392.
        return Boolean.hashCode(this.compass) + (Boolean.hashCode(this.obstacles) * 31);
    }

    @Override
    public final String toString() {
        return "Flags(obstacles=" + this.obstacles + ", compass=" + this.compass + ")";
    }
}
