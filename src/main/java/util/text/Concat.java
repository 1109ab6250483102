// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks). (kotlin-aliases)
package util.text;

public final class Concat {
    private Concat() {
    }

    public static String concat3(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    /** first, the separator, then second ("3 of 5"). */
    public static String joinWith(int first, int second, String separator) {
        return "" + first + separator + second;
    }
}
