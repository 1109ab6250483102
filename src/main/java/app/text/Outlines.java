// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks). (kotlin-aliases)
package app.text;

public final class Outlines {
    private Outlines() {
    }

    public static String builder(Object part1, Object part2) {
        return "" + part1 + part2;
    }
}
