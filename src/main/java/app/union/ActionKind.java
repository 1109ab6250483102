package app.union;

/**
 * Sign-up requirements of an event ("needs"): active members over a number of days and, when
 * hasUnion is set, the alliance power. count and unionTotal are null while unknown.
 */
public final class ActionKind {
    public final boolean active;
    public final Long count;
    public final long threshold;
    public final int days;
    public final boolean hasUnion;
    public final Long unionTotal;
    public final long unionThreshold;

    public ActionKind(boolean active, Long count, long threshold, int days, boolean hasUnion, Long unionTotal, long unionThreshold) {
        this.active = active;
        this.count = count;
        this.threshold = threshold;
        this.days = days;
        this.hasUnion = hasUnion;
        this.unionTotal = unionTotal;
        this.unionThreshold = unionThreshold;
    }

    /** No requirements. */
    public ActionKind() {
        this(false, null, 0L, 0, false, null, 0L);
    }
}
