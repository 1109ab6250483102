// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks). (kotlin-aliases)
package util;

public final class Texts {
    private Texts() {
    }

    public static String concat(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    /** Adds a label and value row (a kotlin.Pair, as the panels read them) to rows. */
    public static void addRow(String label, String value, java.util.ArrayList rows) {
        rows.add(new kotlin.Pair(label, value));
    }
}
