/*
 * Pairs a handler with the body regex anchored at line start, matched case-sensitively since no
 * option is passed.
 */
package app.messages;

import app.functional.Callback;
import app.text.RegexPattern;

public final class PlainRoute {
    public final Callback handler;
    public final RegexPattern pattern;

    public PlainRoute(String body, Callback handler) {
        this.handler = handler;
        this.pattern = new RegexPattern("^".concat(body));
    }
}
