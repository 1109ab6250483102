// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.collections;

public final class CollectionChecks {
    private CollectionChecks() {
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
