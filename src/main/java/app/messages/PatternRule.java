package app.messages;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import app.text.RegexPattern;
import kotlin.text.RegexOption;

/**
 * Compiled with IGNORE_CASE, so letter case never affects matching. The handler takes the
 * match and returns the line's text.
 */
public final class PatternRule {
    public final U1.c_2 handler;
    public final RegexPattern pattern;

    public PatternRule(String patternSource, U1.c_2 handler) {
        this.handler = handler;
        this.pattern = new RegexPattern(patternSource, RegexOption.IGNORE_CASE);
    }
}
