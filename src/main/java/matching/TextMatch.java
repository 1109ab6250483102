package matching;

import java.util.Collection;
import java.util.Locale;

/**
 * R8 outlined step from the app's own code: whether the lower-cased text is in a set.
 */
public final class TextMatch {
    private TextMatch() {
    }

    /** text.toLowerCase(locale), null-checked under its expression text, looked up in set. */
    public static boolean isLowerCaseInSet(String text, Locale locale, String expression, Collection set) {
        String lower = text.toLowerCase(locale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lower, expression);
        return set.contains(lower);
    }
}
