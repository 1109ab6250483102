// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks). (kotlin-aliases)
package text;

public final class TextHelpers {
    private TextHelpers() {
    }

    public static String prefixed(Object part1, Object part2) {
        return "" + part1 + part2;
    }
}
