/*
 * Pairs a handler with a pattern made by anchoring the given regex text at the start of input.
 */
package app.messages;

import app.functional.Function1;
import app.text.RegexPattern;

public final class PrefixedHandler {
    public final Function1 handler;
    public final RegexPattern pattern;

    public PrefixedHandler(String str, Function1 function1) {
        this.handler = function1;
        this.pattern = new RegexPattern("^".concat(str));
    }
}
