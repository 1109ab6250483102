package app.calc;

/**
 * One line of an item list: the item's name and how many of it; the list shows it as
 * "• name ×quantity".
 */
public final class LineItem {
    public final String name;
    public final int quantity;

    public LineItem(String name, int quantity) {
        this.name = name == null ? "" : name;
        this.quantity = quantity;
    }

    public final String displayName() {
        return this.name;
    }
}
