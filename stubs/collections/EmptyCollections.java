// Stands in for kotlin.collections.EmptyList, EmptySet and EmptyMap (kotlin-stdlib 2.1.0) under the name the app's code uses.
package collections;

public final class EmptyCollections {
    public static final java.util.List LIST = kotlin.collections.EmptyList.INSTANCE;
    public static final java.util.Set SET = kotlin.collections.EmptySet.INSTANCE;
    public static final java.util.Map MAP = kotlin.collections.MapsKt.emptyMap();

    private EmptyCollections() {
    }
}
