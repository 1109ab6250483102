// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks). (kotlin-aliases)
package app.util;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    public static String concat(Object part1, Object part2) {
        return "" + part1 + part2;
    }
}
