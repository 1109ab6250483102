package app.format;

import app.roster.RosterParser;

/**
 * Number texts of the KvK screens.
 */
public final class ValueFormat {
    private ValueFormat() {
    }

    // Power in the compact form the roster uses, e.g. 1234567 gives "1.23 млн".
    public static String formatCompact(long value) {
        return RosterParser.formatCompactCount(value);
    }
}
