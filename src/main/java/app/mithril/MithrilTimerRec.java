package app.mithril;

import java.time.Instant;
import java.time.format.DateTimeParseException;

/**
 * One stored mithril placement timer: whose it is, when the next placement is due (ISO-8601 UTC)
 * and the interval in minutes between placements.
 */
public final class MithrilTimerRec {
    public final String playerId;
    public final String name;
    public final String email;
    public final String dueUtc;
    public final int minutes;
    public final boolean acked;

    public MithrilTimerRec(String playerId, String name, String email, String dueUtc, int minutes, boolean acked) {
        this.playerId = playerId;
        this.name = name;
        this.email = email;
        this.dueUtc = dueUtc;
        this.minutes = minutes;
        this.acked = acked;
    }

    /** The due time, or null when dueUtc does not parse. */
    public final Instant parseDueUtc() {
        try {
            return Instant.parse(this.dueUtc);
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
