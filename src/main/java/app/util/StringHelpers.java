// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks). (kotlin-aliases)
package app.util;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static String joinWith(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    public static String substringFrom(int index, int offset, String text, String expression) {
        String part = text.substring(index + offset);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(part, expression);
        return part;
    }
}
