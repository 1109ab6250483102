// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks). (kotlin-aliases)
package app.ui;

public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(Object part1, Object part2) {
        return "" + part1 + part2;
    }

    public static String concat(Object part1, Object part2, Object part3, Object part4) {
        return "" + part1 + part2 + part3 + part4;
    }
}
