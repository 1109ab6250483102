// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package util;

public final class MapUtils {
    private MapUtils() {
    }

    /** mapOf(pairs): the pairs in order, a later key replacing an earlier one. */
    public static java.util.Map mapOf(H1.h_2... p0) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        for (H1.h_2 pair : p0) {
            map.put(pair.d, pair.e);
        }
        return map;
    }
}
