package app.union;

public final class DayTime {
    public final long epochSec;
    public final int offset;

    // Seconds since midnight, kept in 0..86399 also for negative times.
    public int getSecondOfDay() {
        return (int) (((epochSec % 86400L) + 86400L) % 86400L);
    }

    public DayTime(long epochSec, int offset) {
        this.offset = offset;
        this.epochSec = epochSec;
    }
}
