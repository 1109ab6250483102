// Stands in for kotlin.collections.EmptySet (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.collections;

public final class EmptySetHolder {
    public static final java.util.Set INSTANCE = kotlin.collections.EmptySet.INSTANCE;

    private EmptySetHolder() {
    }
}
