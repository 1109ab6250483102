// Stands in for kotlin.collections.EmptySet (kotlin-stdlib 2.1.0) under the name the app's code uses.
package I1;

public final class z_2 {
    public static final java.util.Set d = kotlin.collections.EmptySet.INSTANCE;

    private z_2() {
    }
}
