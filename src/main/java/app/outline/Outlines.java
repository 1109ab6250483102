// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks). (kotlin-aliases)
package app.outline;

public final class Outlines {
    private Outlines() {
    }

    public static String concat(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    /** Pattern.compile(regex).matcher(input), each step null-checked under its expression text. */
    public static java.util.regex.Matcher matcher(String regex, String compileExpression, String input, String matcherExpression) {
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(regex);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, compileExpression);
        java.util.regex.Matcher matcher = pattern.matcher(input);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(matcher, matcherExpression);
        return matcher;
    }

    /** text.substring(index + offset), null-checked under its expression text. */
    public static String substring(int index, int offset, String text, String expression) {
        String part = text.substring(index + offset);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(part, expression);
        return part;
    }
}
