package app.messages;

import kotlin.Lazy;
import app.license.MultiTaskHandler;
import app.text.MatchGroup;
import app.text.RegexMatch;
import app.text.StringUtils;

import java.util.List;

/** Matches a command against the rule patterns and returns the text
 * produced by the first rule that matches. */
public abstract class CommandRouter {

    /** Extracts a named regex group as a string, defaulting to empty if absent. */
    public static String lookupParam(RegexMatch match, String key) {
        MatchGroup g = app.kvk3.AppUtils.getNamedGroup(match.groups, key);
        // A group that is absent and a group with no value both give empty text, so callers never
        // see null.
        String gv = g != null ? g.value : null;
        return gv == null ? "" : gv;
    }

    /** Rule patterns, built on first use. */
    public static final Lazy handlers =
            app.farm.AppUtils.createLazyState(new PatternCatalog(7));

    public static String dispatch(String command, MultiTaskHandler callback) {
        String normalized = StringUtils.trim(command).toString();
        // a ':' in the command cuts it at that position
        int idx = StringUtils.indexOf(normalized, ':', 0, false, 6);
        if (idx >= 0) {
            normalized = app.outline.Outlines.substring(idx, 1, normalized, "substring(...)");
        }
        // Rules are tried in list order and the first match wins, so a broader pattern placed
        // earlier hides the rules after it.
        List<RulePattern> rules = (List<RulePattern>) handlers.getValue();
        for (RulePattern entry : rules) {
            RegexMatch m = entry.prefixPattern.find(normalized, 0);
            if (m != null) {
                return (String) entry.source.invoke(m, callback);
            }
        }
        // Null, not empty text, means no rule matched. Callers must tell this apart from a rule
        // that produced empty text.
        return null;
    }
}
