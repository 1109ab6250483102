package app.farm;

import app.widgets.Widgets;

/**
 * The calculator's value row: a label and its value side by side, each in its own colour.
 */
public final class ValueRows {

    /** "label value": label in labelColor, value in valueColor (0L: the theme's). */
    public static void drawValueRow(int changed, long labelColor, long valueColor, Object composer, String label, String value) {
        Widgets.label(label, labelColor, null, composer, 0, 4);
        Widgets.label(value, valueColor, null, composer, 0, 4);
    }
}
