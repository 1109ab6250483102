package formatters;

import app.functional.Function1;
import app.roster.RosterParser;

/**
 * Power as the field tiles show it: compact, e.g. 1234567 gives "1.23 млн". The variant is the
 * one the caller passes; the tiles use 1.
 */
public final class PowerFormatter implements Function1 {
    public final int variant;

    public PowerFormatter(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object power) {
        return RosterParser.formatCompactCount(((Number) power).longValue());
    }
}
