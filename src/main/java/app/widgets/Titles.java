package app.widgets;

/**
 * The title line of a panel, in the given colour (0L: the theme's).
 */
public final class Titles {

    private Titles() {
    }

    public static void PanelTitle(String title, Object modifier, long color, long fontSize, Object $composer, int $changed, int $default) {
        Widgets.label(title, color, modifier, $composer, $changed, 0);
    }
}
