package app.farm;

/**
 * painterResource(id) under the name the screens call (ColumnScope.loadPainter).
 */
public final class ResourcePainters {
    private ResourcePainters() {
    }

    /** The painter of the drawable resource id. */
    public static Object painter(int id, Object $composer, int $changed) {
        return ColumnScope.loadPainter(id, $composer, $changed);
    }
}
