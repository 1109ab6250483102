// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks). (kotlin-aliases)
package app.common;

public final class TextHelpers {
    private TextHelpers() {
    }

    public static <T> T orDefault(T value, String name, T same) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return same;
    }

    public static String joinParts(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    public static void addLowerCase(String text, java.util.Locale locale, String expression, java.util.Collection destination) {
        String lower = text.toLowerCase(locale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lower, expression);
        destination.add(lower);
    }

    /** Outlined map step: adds the text, trimmed, to destination. */
    public static void splitInto(String text, java.util.Collection destination) {
        common.StringUtils.splitInto(text, destination);
    }
}
