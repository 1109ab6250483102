// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks); the Kotlin stdlib functions merged in hand on to kotlin-stdlib. (kotlin-aliases)
package A;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(Object part1, Object part2) {
        return "" + part1 + part2;
    }

    public static String concat(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String g(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String joinWith(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    public static String k(Object part1, Object part2) {
        return "" + part1 + part2;
    }

    public static String l(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    public static String z(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    public static int a(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addHash(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineString(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashString(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixString(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static java.lang.Integer d(java.lang.String p0) {
        return kotlin.text.StringsKt.toIntOrNull(p0);
    }

    public static void addLowerCase(String text, java.util.Locale locale, String expression, java.util.Collection destination) {
        String lower = text.toLowerCase(locale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lower, expression);
        destination.add(lower);
    }

    /** The trimmed text as an int, or null when it is empty or no number. */
    public static Integer parseIntOrNull(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
