package app.union;

/**
 * One booked battle time, in epoch seconds (0 when not set).
 */
public final class SlotTime {
    public final long epochSeconds;

    public SlotTime(long epochSeconds) {
        this.epochSeconds = epochSeconds;
    }

    /** Seconds since midnight UTC. */
    public final int secondOfDay() {
        return (int) Math.floorMod(this.epochSeconds, 86400L);
    }
}
