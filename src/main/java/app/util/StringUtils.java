// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks). (kotlin-aliases)
package app.util;

public final class StringUtils {
    private StringUtils() {
    }

    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendInt(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concat(Object part1, Object part2) {
        return "" + part1 + part2;
    }

    public static String concat(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    public static String concatThree(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    public static String join(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    public static String withPrefix(Object part1, Object part2) {
        return "" + part1 + part2;
    }

    public static int hashString(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithObject(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithString(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String labelValue(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    /** R8 outline of a list step: adds the pair (key, text) to the list. */
    public static void addLine(String key, String text, java.util.ArrayList lines) {
        lines.add(new H1.h_2(key, text));
    }
}
