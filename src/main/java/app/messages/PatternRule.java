package app.messages;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

/**
 * Compiled with IGNORE_CASE, so letter case never affects matching. The handler takes the
 * MatchResult and returns a Boolean.
 */
public final class PatternRule {
    public final Function1<MatchResult, Boolean> handler;
    public final Regex pattern;

    public PatternRule(String patternSource, Function1<MatchResult, Boolean> handler) {
        this.handler = handler;
        this.pattern = new Regex(patternSource, RegexOption.IGNORE_CASE);
    }
}
