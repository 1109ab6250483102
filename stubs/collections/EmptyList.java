// Stands in for kotlin.collections.EmptyList (kotlin-stdlib 2.1.0) under the name the app's code uses.
package collections;

public final class EmptyList {
    public static final java.util.List INSTANCE = kotlin.collections.EmptyList.INSTANCE;

    private EmptyList() {
    }
}
