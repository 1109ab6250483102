// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.collections;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static byte[] copyOfRange(int p0, int p1, byte[] p2) {
        return kotlin.collections.ArraysKt.copyOfRange(p2, p0, p1);
    }
}
