// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks). (kotlin-aliases)
package app.format;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concatInt(Object part1, Object part2) {
        return "" + part1 + part2;
    }
}
