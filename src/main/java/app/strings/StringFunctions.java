// Helpers that R8 outlined from the app's own code (string joins, number parsing).
package app.strings;

public final class StringFunctions {
    private StringFunctions() {
    }

    public static String concat(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    // kotlin.text.toIntOrNull: the decimal int, or null when the text is not one
    public static Integer parseIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
