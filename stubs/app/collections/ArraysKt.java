// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.collections;

public final class ArraysKt {
    private ArraysKt() {
    }

    /** copyOfRange with the range first and the array last, as R8 outlined it. */
    public static byte[] copyRange(int p0, int p1, byte[] p2) {
        return kotlin.collections.ArraysKt.copyOfRange(p2, p0, p1);
    }
}
