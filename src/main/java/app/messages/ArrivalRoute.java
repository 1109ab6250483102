/*
 * Pairs a handler with a case-insensitive regex anchored at line start: a fixed Russian prefix and
 * colon, optional whitespace, then the given body.
 */
package app.messages;

import app.functional.Callback;
import kotlin.text.RegexOption;
import app.text.RegexPattern;

public final class ArrivalRoute {
    public final Callback handler;
    public final RegexPattern pattern;

    public ArrivalRoute(String body, Callback handler) {
        this.handler = handler;
        // The body is raw regex source, so its metacharacters act as pattern syntax rather than
        // literal text.
        this.pattern = new RegexPattern("^ручное вступление:\\s*".concat(body), RegexOption.IGNORE_CASE);
    }
}
