package app.kvk2;

/**
 * Colours of the KvK map drawing: enemy labels, the plain fill, highlighted labels and the grid.
 */
public final class MapsScreen {
    public static final long enemyColor = Z.p_2.d(4293571336L);
    public static final long fillColor = Z.p_2.d(4294966515L);
    public static final long highlightColor = Z.p_2.d(4279065558L);
    public static final long gridColor = Z.p_2.d(4291416024L);

    private MapsScreen() {
    }
}
