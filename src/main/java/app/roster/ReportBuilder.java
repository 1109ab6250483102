package app.roster;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The stats report's periods: the current session, today and all time, in the order the period
 * chips show them; StatsPlayer picks its period by these keys.
 */
public final class ReportBuilder {
    public static final List<String> periods = Collections.unmodifiableList(Arrays.asList("session", "today", "total"));

    private ReportBuilder() {
    }
}
