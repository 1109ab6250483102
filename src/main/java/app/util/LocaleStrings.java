// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks). (kotlin-aliases)
package app.util;

public final class LocaleStrings {
    private LocaleStrings() {
    }

    public static StringBuilder builder(Object part1, Object part2) {
        return new StringBuilder().append(part1).append(part2);
    }

    public static int hashWith(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String appendLast(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
