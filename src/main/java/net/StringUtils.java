// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks); the Kotlin stdlib functions merged in hand on to kotlin-stdlib. (kotlin-aliases)
package net;

public final class StringUtils {
    private StringUtils() {
    }

    public static <T> T normalizeField(T value, String name, T same) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return same;
    }

    public static String concat(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    public static String m(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String n(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static int a(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static java.lang.Integer toIntOrNull(java.lang.String p0) {
        return kotlin.text.StringsKt.toIntOrNull(p0);
    }

    /** R8 outline of a map step: adds the text, trimmed, to the list. */
    public static void addTo(String text, java.util.List parts) {
        parts.add(kotlin.text.StringsKt.trim((java.lang.CharSequence) text).toString());
    }

    /** R8 outline of a message build: prefix, the value, suffix. */
    public static String formatMessage(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
