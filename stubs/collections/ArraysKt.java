// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package collections;

public final class ArraysKt {
    private ArraysKt() {
    }

    public static <T> java.util.List<T> toList(T[] p0) {
        return kotlin.collections.ArraysKt.toList(p0);
    }

    /** Joins the bytes with no separator (the sync engine's hex digests). */
    @SuppressWarnings("unchecked")
    public static java.lang.String joinToString(byte[] p0, kotlin.jvm.functions.Function1 p1) {
        return kotlin.collections.ArraysKt.joinToString(p0, "", "", "", -1, "...", (kotlin.jvm.functions.Function1<? super java.lang.Byte, ? extends java.lang.CharSequence>) p1);
    }
}
