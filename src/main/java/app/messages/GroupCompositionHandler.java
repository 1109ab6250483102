/*
 * Pairs a handler with a case-insensitive pattern anchored at a group-composition prefix, followed
 * by optional whitespace and the given regex text.
 */
package app.messages;

import app.functional.Function1;
import kotlin.text.RegexOption;
import app.text.RegexPattern;

public final class GroupCompositionHandler {
    public final Function1 handler;
    public final RegexPattern pattern;

    public GroupCompositionHandler(String str, Function1 function1) {
        this.handler = function1;
        this.pattern = new RegexPattern("^состав группы:\\s*".concat(str), RegexOption.IGNORE_CASE);
    }
}
