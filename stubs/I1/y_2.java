// Stands in for kotlin.collections.EmptyMap (kotlin-stdlib 2.1.0) under the name the app's code uses.
package I1;

public final class y_2 {
    public static final java.util.Map d = kotlin.collections.MapsKt.emptyMap();

    private y_2() {
    }
}
