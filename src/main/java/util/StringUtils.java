// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks); the Kotlin stdlib functions merged in hand on to kotlin-stdlib. (kotlin-aliases)
package util;

public final class StringUtils {
    private StringUtils() {
    }

    public static String stringOf(Object value) {
        return String.valueOf(value);
    }

    public static <T> T checkAndTrim(T value, String name, T same) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return same;
    }

    public static <T> T checkParameter(T value, String name, T same) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return same;
    }

    public static String appendWithSuffix(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    public static String builderOf(Object part1, Object part2) {
        return "" + part1 + part2;
    }

    public static String concat(Object part1, Object part2) {
        return "" + part1 + part2;
    }

    public static String concat(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    public static String concatValue(Object part1, Object part2) {
        return "" + part1 + part2;
    }

    public static String concatWith(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    // The two values with the separator (the last argument) between them: joinPair(150, 450, ", ") is "150, 450".
    public static String joinPair(Object part1, Object part2, Object part3) {
        return "" + part1 + part3 + part2;
    }

    public static String joinWith(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    public static String substringFrom(int index, int offset, String text, String expression) {
        String part = text.substring(index + offset);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(part, expression);
        return part;
    }

    public static String withSuffix(Object part1, Object part2) {
        return "" + part1 + part2;
    }

    public static boolean anyBlank(String first, String firstName, String second, String secondName, String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(first, firstName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(second, secondName);
        return kotlin.text.StringsKt.isBlank(value);
    }

    public static int combineHash(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashString(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mix(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixHash(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixMap(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static java.lang.String substringAfter(java.lang.String p0, java.lang.String p1, java.lang.String p2) {
        return kotlin.text.StringsKt.substringAfter(p0, p1, p2);
    }

    public static void addTrimmed(String text, java.util.Collection destination) {
        destination.add(kotlin.text.StringsKt.trim((CharSequence) text).toString());
    }

    public static void addField(String name, String value, java.util.Collection destination) {
        destination.add(new H1.h_2(name, value));
    }

    /** Adds the names text lists (split at commas, semicolons and line breaks, each trimmed) to list. */
    public static void addWords(String text, java.util.List list) {
        for (String word : text.split("[,;\\n]")) {
            list.add(word.trim());
        }
    }

    /** Adds text to list; the caller's list then holds every member id in order. */
    public static void addTo(String text, java.util.ArrayList list) {
        list.add(text);
    }

    /** text followed by suffix. */
    public static String decorate(String text, String suffix) {
        return text.concat(suffix);
    }

    /** Adds "head = value" to lines: a priced row followed by the points it gives. */
    public static void addConcat(String head, String value, java.util.List lines) {
        lines.add(head + " = " + value);
    }
}
