package app.kvk2;

/**
 * Formats the time values of a site's summary lines: a time left in ms as its two largest units
 * (TimeFormat.formatDuration). kind is the case number the caller hands in.
 */
public final class LineFormatter implements U1.c_2 {
    public final int kind;

    public LineFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object millis) {
        return TimeFormat.formatDuration(((Number) millis).longValue());
    }
}
