// Stands in for kotlin.collections.EmptyList (kotlin-stdlib 2.1.0) under the name the app's code uses.
package I1;

public final class x_2 {
    public static final java.util.List d = kotlin.collections.EmptyList.INSTANCE;

    private x_2() {
    }
}
