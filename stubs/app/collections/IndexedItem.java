// Stands in for kotlin.collections.IndexedValue under the name the app's code uses: index and value as fields.
package app.collections;

public final class IndexedItem {
    public final int index;
    public final Object value;

    public IndexedItem(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
