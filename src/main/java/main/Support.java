package main;

import java.util.Locale;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/** Small outlined helpers. */
public abstract class Support {
    /** One step of a 31-based hash: (accumulator + value's hash) * multiplier. */
    public static int hashStep(Object value, int accumulator, int multiplier) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Whether text lower-cased in locale is one of values. */
    public static boolean lowerCaseIn(String text, Locale locale, String message, Set values) {
        String lower = text.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lower, message);
        return values.contains(lower);
    }

    /** The node key hash step of the composables; hands on to ComposeHelpers. */
    public static void updateCompositeHash(int key, Object composer, int hash, Object updater) {
        app.ui.ComposeHelpers.updateCompositeKeyHash(key, composer, hash, updater);
    }
}
