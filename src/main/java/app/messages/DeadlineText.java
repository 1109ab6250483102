package app.messages;

import app.text.RegexMatch;

/**
 * Deadline text of the schedule log lines.
 */
public final class DeadlineText {
    private DeadlineText() {
    }

    /** The deadline the named group holds ("dd.MM H:mm"), as written in the line; "" when absent. */
    public static String formatTime(RegexMatch match, String name) {
        return ActionConfig.getField(match, name);
    }
}
