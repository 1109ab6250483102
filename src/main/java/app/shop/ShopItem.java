package app.shop;

/**
 * One item of an inventory list: its category and id, and how many are held; an item is owned
 * when at least one is held.
 */
public final class ShopItem {
    public final String category;
    public final int itemId;
    public final long count;

    public ShopItem(String category, int itemId, long count) {
        this.category = category;
        this.itemId = itemId;
        this.count = count;
    }

    public final boolean isOwned() {
        return this.count > 0L;
    }
}
