package app.ui;

import java.util.Locale;
import java.util.Set;

/**
 * Text steps that R8 outlined from the session screens.
 */
public final class TextBuilders {

    private TextBuilders() {
    }

    /** Each line of text under the prefix, the lines joined by separator. */
    public static String appendAll(StringBuilder prefix, String text, String separator) {
        String head = prefix.toString();
        StringBuilder out = new StringBuilder();
        for (String line : text.split("\n", -1)) {
            if (out.length() > 0) {
                out.append(separator);
            }
            out.append(head).append(line);
        }
        return out.toString();
    }

    /** Whether the set holds the text lower-cased in the locale; label names the step for the null check. */
    public static boolean containsLowercase(String text, Locale locale, String label, Set set) {
        String lower = text.toLowerCase(locale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lower, label);
        return set.contains(lower);
    }
}
