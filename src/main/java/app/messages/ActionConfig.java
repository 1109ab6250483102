package app.messages;

import app.text.RegexMatch;
import app.union.UnionQuestText;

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

    /** The task name from group "n", as the quest title in the shown language. */
    public static String getName(RegexMatch match) {
        return UnionQuestText.localizeQuestTitle(getField(match, "n"));
    }
}
