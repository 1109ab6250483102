package app.ui;

import java.util.Locale;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/** Steps the compiler moved out of several lambdas: finishing a built line, a lower-cased set lookup. */
public final class TextBuilders {

    /** Appends text and the line end to the prefix already built, and gives the whole line. */
    public static String appendAll(StringBuilder prefix, String text, String lineEnd) {
        return prefix.append(text).append(lineEnd).toString();
    }

    /** Whether the set holds value lower-cased with locale. */
    public static boolean containsLowercase(String value, Locale locale, String message, Set set) {
        String lower = value.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lower, message);
        return set.contains(lower);
    }
}
