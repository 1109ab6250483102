package kvk;

/**
 * What "remove all assignments" takes: kinds holds the kinds of rows (SEIZES, FORTS, SLOTS, BINDS) and
 * RUNNING (running rows too, stopped first); marks takes the map marks as well.
 */
public final class RemovalFilter {
    public static final int SEIZES = 1;
    public static final int FORTS = 2;
    public static final int SLOTS = 4;
    public static final int RUNNING = 8;
    public static final int BINDS = 16;

    public final int kinds;
    public final boolean marks;

    public RemovalFilter(int kinds, boolean marks) {
        this.kinds = kinds;
        this.marks = marks;
    }

    public final boolean has(int bit) {
        return bit != 0 && (this.kinds & bit) == bit;
    }

    /** The filter with bit switched on or off. */
    public final RemovalFilter with(int bit, boolean on) {
        return new RemovalFilter(on ? this.kinds | bit : this.kinds & ~bit, this.marks);
    }

    public final boolean equals(Object other) {
        return other instanceof RemovalFilter && ((RemovalFilter) other).kinds == this.kinds && ((RemovalFilter) other).marks == this.marks;
    }

    public final int hashCode() {
        return this.kinds * 31 + Boolean.hashCode(this.marks);
    }
}
