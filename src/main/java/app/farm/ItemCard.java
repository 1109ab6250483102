package app.farm;

/**
 * An item card: the item's icon key, its name and the count held (BotScreens.ItemCardView).
 */
public final class ItemCard {
    public final String icon;
    public final String name;
    public final long count;

    public ItemCard(String icon, String name, long count) {
        this.icon = icon;
        this.name = name;
        this.count = count;
    }
}
