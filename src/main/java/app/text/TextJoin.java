// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks). (kotlin-aliases)
package app.text;

public final class TextJoin {
    private TextJoin() {
    }

    // The two values with the separator (the last argument) between them: join(3, 5, " / ") is "3 / 5".
    public static String join(Object part1, Object part2, Object part3) {
        return "" + part1 + part3 + part2;
    }
}
