/*
 * Pairs a handler with a case-insensitive regex built from the literal "грут:", optional
 * whitespace and the caller's raw tail pattern.
 */
package app.messages;

import app.text.RegexPattern;

public final class GroupPattern {
    public final U1.c_2 handler;
    public final RegexPattern pattern;

    public GroupPattern(String tail, U1.c_2 handler) {
        this.handler = handler;
        this.pattern = new RegexPattern("^грут:\\s*".concat(tail), kotlin.text.RegexOption.IGNORE_CASE);
    }
}
