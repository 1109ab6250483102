package app.schedule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The repeat intervals (minutes) a schedule can be set to, in the order their buttons are drawn. */
public final class IntervalOptions {
    // The task intervals QuestCatalog.intervalMinutes knows, from half an hour to six hours
    public static final List intervalsMinutes = Collections.unmodifiableList(Arrays.asList(30, 60, 120, 180, 360));

    private IntervalOptions() {
    }
}
