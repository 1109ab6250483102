// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks); the Kotlin stdlib functions merged in hand on to kotlin-stdlib. (kotlin-aliases)
package A;

public final class q_2 {
    private q_2() {
    }

    public static <T> T x(T value, String name, T same) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return same;
    }

    public static String g(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    // The text with its prefix (the last argument) before it: i("blue", "ui_bag_quality_") is "ui_bag_quality_blue".
    public static String i(Object text, Object prefix) {
        return "" + prefix + text;
    }

    public static String k(Object part1, Object part2) {
        return "" + part1 + part2;
    }

    public static String l(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    public static String m(Object part1, Object part2, Object part3) {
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

    public static String r(Object part1, Object part2) {
        return "" + part1 + part2;
    }

    public static String w(Object part1, Object part2, Object part3, Object part4, Object part5) {
        return "" + part1 + part2 + part3 + part4 + part5;
    }

    public static String z(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    public static boolean w(String first, String firstName, String second, String secondName, String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(first, firstName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(second, secondName);
        return kotlin.text.StringsKt.isBlank(value);
    }

    public static int a(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static java.lang.Integer d(java.lang.String p0) {
        return kotlin.text.StringsKt.toIntOrNull(p0);
    }

    public static void t(String text, java.util.Collection destination) {
        destination.add(kotlin.text.StringsKt.trim((CharSequence) text).toString());
    }

    public static void u(String text, java.util.Locale locale, String expression, java.util.Collection destination) {
        String lower = text.toLowerCase(locale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lower, expression);
        destination.add(lower);
    }
}
