package app.farm;

/** Canvas(modifier, onDraw) under the name the shop cells call; see BatchPlanner.drawContent. */
public final class CanvasContent {
    private CanvasContent() {
    }

    public static void canvas(Object modifier, Object onDraw, Object $composer, int $changed) {
        BatchPlanner.drawContent(modifier, onDraw, $composer, $changed);
    }
}
