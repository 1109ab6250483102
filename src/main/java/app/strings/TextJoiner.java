// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks). (kotlin-aliases)
package app.strings;

public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }
}
