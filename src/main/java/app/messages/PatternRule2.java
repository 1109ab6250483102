/*
 * Pairs a converter function with its pattern, which is compiled once at construction and matched
 * case-insensitively.
 */
package app.messages;

import app.functional.Function1;
import kotlin.text.RegexOption;
import app.text.RegexPattern;

public final class PatternRule2 {
    public final Function1 converter;
    public final RegexPattern pattern;

    public PatternRule2(String pattern, Function1 converter) {
        this.converter = converter;
        this.pattern = new RegexPattern(pattern, RegexOption.IGNORE_CASE);
    }
}
