package app.sync;

/**
 * The key of a list item that was given none: it holds the item's index, and two placeholders are equal
 * when their indexes are.
 */
public final class ItemPlaceholder {
    public final int index;

    public ItemPlaceholder(int index) {
        this.index = index;
    }

    public boolean equals(Object other) {
        return other instanceof ItemPlaceholder && ((ItemPlaceholder) other).index == this.index;
    }

    public int hashCode() {
        return Integer.hashCode(this.index);
    }

    public String toString() {
        return "ItemPlaceholder(index=" + this.index + ')';
    }
}
