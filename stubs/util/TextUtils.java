// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package util;

public final class TextUtils {
    private TextUtils() {
    }

    // R8 outline: three parts joined
    public static String concat(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }
}
