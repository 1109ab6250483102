/*
 * Same shape as the arrival route but with a different fixed prefix, and likewise matched
 * case-insensitively from the start of the text.
 */
package app.messages;

import app.functional.Callback;
import kotlin.text.RegexOption;
import app.text.RegexPattern;

public final class ChiefRoute {
    public final Callback handler;
    public final RegexPattern pattern;

    public ChiefRoute(String body, Callback handler) {
        this.handler = handler;
        this.pattern = new RegexPattern("^лавовый хака:\\s*".concat(body), RegexOption.IGNORE_CASE);
    }
}
