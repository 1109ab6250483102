/*
 * Pairs a handler with a case-insensitive regex anchored on a literal label, followed by optional
 * whitespace and a tail.
 */
package app.messages;

import app.text.RegexPattern;

import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class PrefixPattern {
    public final U1.c_2 handler;
    public final RegexPattern pattern;

    public PrefixPattern(String label, String tail, U1.c_2 handler) {
        this.handler = handler;
        // Pattern.quote makes regex metacharacters in label literal, so "a.b" matches only "a.b";
        // tail stays a raw regex that may hold named groups.
        String quotedLabel = Pattern.quote(label);
        Intrinsics.checkNotNullExpressionValue(quotedLabel, "quote(...)");
        this.pattern = new RegexPattern("^" + quotedLabel + "\\s*" + tail, kotlin.text.RegexOption.IGNORE_CASE);
    }
}
