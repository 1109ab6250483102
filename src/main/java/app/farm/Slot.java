package app.farm;

/**
 * A farm slot by its index (the order lists of slots sort by).
 */
public final class Slot {
    public final int index;

    public Slot(int index) {
        this.index = index;
    }
}
