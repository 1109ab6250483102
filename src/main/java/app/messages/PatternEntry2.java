package app.messages;

import app.functional.Function1;
import app.text.RegexPattern;

/**
 * One growth-log rule: the pattern a line must match and the handler that turns the match into
 * text.
 */
public final class PatternEntry2 {
    public final RegexPattern pattern;
    public final Function1 handler;

    public PatternEntry2(RegexPattern pattern, Function1 handler) {
        this.pattern = pattern;
        this.handler = handler;
    }
}
