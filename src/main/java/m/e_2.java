// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks). (kotlin-aliases)
package m;

public final class e_2 {
    private e_2() {
    }

    public static String l(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }
}
