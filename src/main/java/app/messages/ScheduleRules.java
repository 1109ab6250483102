package app.messages;

import app.resources.LanguageRegistry;
import app.text.RegexMatch;

import kotlin.text.MatchGroup;
import kotlin.text.MatchNamedGroupCollection;

/**
 * Named-group reads for the log line patterns.
 */
public final class ScheduleRules {
    private ScheduleRules() {
    }

    /** The text the named group matched, or "" when it took no part in the match. */
    public static String getGroup(RegexMatch match, String name) {
        MatchGroup group = ((MatchNamedGroupCollection) match.result.getGroups()).get(name);
        return group != null ? group.getValue() : "";
    }

    /** The scheduled start of the line: weekday "wd" (translated) and time "hm". */
    public static String formatSchedule(RegexMatch match) {
        return LanguageRegistry.translate(getGroup(match, "wd")) + " " + getGroup(match, "hm");
    }
}
