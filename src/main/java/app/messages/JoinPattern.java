/*
 * Pairs a handler with a case-insensitive regex: the literal "вступление:", optional whitespace,
 * then the caller's raw tail pattern.
 */
package app.messages;

import app.text.RegexPattern;

public final class JoinPattern {
    public final U1.c_2 handler;
    public final RegexPattern pattern;

    public JoinPattern(String tail, U1.c_2 handler) {
        this.handler = handler;
        this.pattern = new RegexPattern("^вступление:\\s*".concat(tail), kotlin.text.RegexOption.IGNORE_CASE);
    }
}
