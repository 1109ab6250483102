/*
 * Pairs a handler with a case-insensitive regex: the literal "цель отряда:", optional whitespace,
 * then the raw tail pattern supplied by the caller.
 */
package app.messages;

import app.text.RegexPattern;

public final class TargetPattern {
    public final U1.c_2 handler;
    public final RegexPattern pattern;

    public TargetPattern(String tail, U1.c_2 handler) {
        this.handler = handler;
        this.pattern = new RegexPattern("^цель отряда:\\s*".concat(tail), kotlin.text.RegexOption.IGNORE_CASE);
    }
}
