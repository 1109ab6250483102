package app.farm;

import app.widgets.Widgets;

/**
 * A small stat badge of the cards: an icon of the game's art and a label beside it.
 */
public final class IconLabels {
    private IconLabels() {
    }

    /** The icon ("atlas/name"; none when empty) and the label in textColor; background only changes the look. */
    public static void drawIconAndLabel(int $changed, long background, long textColor, Object $composer, String icon, String label) {
        if (icon != null && icon.length() > 0) {
            Widgets.assetImage(icon, null, null, null, $composer, 0, 0);
        }
        Widgets.label(label, textColor, null, $composer, 0, 4);
    }
}
