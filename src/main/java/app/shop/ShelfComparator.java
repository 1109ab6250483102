package app.shop;

import java.util.Comparator;

/** Orders the shelf groups of a shop section (pairs of shelf id and group) by shelf id, open and locked alike. */
public final class ShelfComparator implements Comparator {
    public final int kind;

    public ShelfComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Integer.compare(((Number) ((H1.h_2) a).a()).intValue(), ((Number) ((H1.h_2) b).a()).intValue());
    }
}
