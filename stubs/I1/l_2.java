// Stands in for kotlin.collections.ArrayDeque (kotlin-stdlib 2.1.0, a final class) under the name the app's code uses:
// a java.util.ArrayDeque.
package I1;

public final class l_2 extends java.util.ArrayDeque {
    /** first(): the head element; throws when empty, as kotlin's does. */
    public Object first() {
        return getFirst();
    }
}
