// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks). (kotlin-aliases)
package strings;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static String valueOf(Object value) {
        return String.valueOf(value);
    }

    /** The text with its prefix before it: the dragon's "red" and "dragonParams_" give "dragonParams_red". */
    public static String concat(Object text, Object prefix) {
        return "" + prefix + text;
    }

    public static String concat(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    /** Two numbers with the text between them: the star step's 3, 1 and "★ · " give "3★ · 1". */
    public static String concat(int first, int second, String between) {
        return first + between + second;
    }
}
