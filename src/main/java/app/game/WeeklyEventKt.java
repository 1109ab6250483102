package app.game;

import java.util.Collections;
import java.util.List;

/**
 * The weekly-event helpers under the name most event screens call them: formatting, setting
 * keys, action hints and block reasons all live in CardUtils.
 */
public final class WeeklyEventKt extends CardUtils {
    /** Read before formatting, where the number formats load; the formatters need nothing from it. */
    public static final List ENTRIES = Collections.emptyList();

    private WeeklyEventKt() {
    }
}
