package app.tasks2;

/**
 * Task widgets under the names the task panels call: the progress bar (Card.progressBar) and the icon
 * of a card kind.
 */
public final class TaskWidgets {
    private TaskWidgets() {
    }

    /** Shows the progress (0..1, clamped) as a whole percentage. */
    public static void progressBar(float progress, Object modifier, int style, Object composer, int changed, int defaults) {
        Card.progressBar(progress, modifier, style, composer, changed, defaults);
    }

    /** The asset path of the icon of a card kind. */
    public static String iconFor(String kind) {
        return "tasks/" + kind + ".png";
    }
}
