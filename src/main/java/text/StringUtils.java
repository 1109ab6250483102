// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks); the Kotlin stdlib functions merged in hand on to kotlin-stdlib. (kotlin-aliases)
package text;

public final class StringUtils {
    private StringUtils() {
    }

    public static <T> T checkedValue(T value, String name, T same) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return same;
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concat(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    public static String concatParts(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    // The two values with the separator (the last argument) between them: joinInts(0, 10, "/") is "0/10".
    public static String joinInts(Object part1, Object part2, Object part3) {
        return "" + part1 + part3 + part2;
    }

    public static String joinParts(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    public static String substringAfter(String text, String delimiter) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, text);
    }

    public static boolean contains(java.lang.CharSequence p0, java.lang.CharSequence p1, boolean p2) {
        return kotlin.text.StringsKt.contains(p0, p1, p2);
    }

    public static boolean isBlank(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.isBlank(p0);
    }

    public static boolean isEmpty(java.lang.CharSequence p0) {
        return p0.length() == 0;
    }

    public static int addHash(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashStep(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashString(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static java.lang.CharSequence trim(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.trim(p0);
    }

    public static java.lang.Integer toIntOrNull(java.lang.String p0) {
        return kotlin.text.StringsKt.toIntOrNull(p0);
    }

    public static java.lang.String substringAfterLast(java.lang.String p0, char p1, java.lang.String p2) {
        return kotlin.text.StringsKt.substringAfterLast(p0, p1, p2);
    }

    public static java.lang.String take(java.lang.String p0, int p1) {
        return kotlin.text.StringsKt.take(p0, p1);
    }

    public static java.lang.String trimChars(java.lang.String p0, char... p1) {
        return kotlin.text.StringsKt.trim(p0, p1);
    }

    public static java.lang.String trimStart(java.lang.String p0, char... p1) {
        return kotlin.text.StringsKt.trimStart(p0, p1);
    }

    public static java.lang.String trimStartChars(java.lang.String p0, char... p1) {
        return kotlin.text.StringsKt.trimStart(p0, p1);
    }

    public static java.util.List<String> split(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
