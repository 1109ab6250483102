package util;

/** The slices of a nine-patch image along one axis. */
public final class NinePatch {
    private NinePatch() {
    }

    /**
     * The four edges of the source (0, start, size - end, size) and of the destination, as a pair of
     * int arrays; the split is ShopComposables.computeSplitBounds'.
     */
    public static H1.h_2 slices(int size, int start, int end, int destination, float scale) {
        app.core.ValuePair bounds = app.farm.ShopComposables.computeSplitBounds(size, start, end, destination, scale);
        return new H1.h_2(bounds.first, bounds.second);
    }
}
