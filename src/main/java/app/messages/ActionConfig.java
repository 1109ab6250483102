package app.messages;

import app.text.RegexMatch;

import kotlin.text.MatchGroup;
import kotlin.text.MatchNamedGroupCollection;

/**
 * Named-group reads for the log line patterns.
 */
public final class ActionConfig {
    private ActionConfig() {
    }

    /** The text the named group matched, or "" when it took no part in the match. */
    public static String getField(RegexMatch match, String name) {
        MatchGroup group = ((MatchNamedGroupCollection) match.result.getGroups()).get(name);
        return group != null ? group.getValue() : "";
    }
}
