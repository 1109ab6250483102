package app.farm;

/**
 * painterResource(id) under the name the screens call (ColumnScope.loadPainter).
 */
public final class Painters {
    private Painters() {
    }

    /** The painter of the drawable resource id. */
    public static Object painter(int id, Object $composer, int $changed) {
        return ColumnScope.loadPainter(id, $composer, $changed);
    }
}
