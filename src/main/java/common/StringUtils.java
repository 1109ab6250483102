// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks); the Kotlin stdlib functions merged in hand on to kotlin-stdlib. (kotlin-aliases)
package common;

public final class StringUtils {
    private StringUtils() {
    }

    public static <T> T requireParam(T value, String name, T same) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return same;
    }

    public static String concat(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    public static String joinParts(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    public static String joinThree(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    public static int combineString(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static java.lang.Integer parseIntOrNull(java.lang.String p0) {
        return kotlin.text.StringsKt.toIntOrNull(p0);
    }

    public static void addLowerCase(String text, java.util.Locale locale, String expression, java.util.Collection destination) {
        String lower = text.toLowerCase(locale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lower, expression);
        destination.add(lower);
    }

    public static void addLowercase(String text, java.util.Locale locale, String expression, java.util.Collection destination) {
        String lower = text.toLowerCase(locale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lower, expression);
        destination.add(lower);
    }

    /** Outlined map step: adds the text, trimmed, to destination. */
    public static void splitInto(String text, java.util.Collection destination) {
        destination.add(kotlin.text.StringsKt.trim((CharSequence) text).toString());
    }

    public static java.util.regex.Matcher matcher(String regex, String compileExpression, CharSequence input, String matcherExpression) {
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(regex);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, compileExpression);
        java.util.regex.Matcher matcher = pattern.matcher(input);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(matcher, matcherExpression);
        return matcher;
    }

    /** The same map step under the name UnionQuestText calls. */
    public static void addItem(String text, java.util.Collection destination) {
        splitInto(text, destination);
    }

    /** R8 outline: a JSON object holding the one pair. */
    public static org.json.JSONObject jsonOf(String key, Object value) {
        try {
            return new org.json.JSONObject().put(key, value);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
