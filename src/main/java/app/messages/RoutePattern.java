/*
 * Pairs a handler with a pattern anchored by ^ and $, so the text must match the whole input.
 */
package app.messages;

import U1.c_2;
import app.text.RegexPattern;

public final class RoutePattern {
    public final c_2 handler;
    public final RegexPattern pattern;

    public RoutePattern(String text, c_2 handler) {
        this.handler = handler;
        this.pattern = new RegexPattern("^" + text + "$");
    }
}
