// Stands in for kotlin.collections.EmptyMap (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.collections;

public final class EmptyMapValue {
    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMapValue() {
    }
}
