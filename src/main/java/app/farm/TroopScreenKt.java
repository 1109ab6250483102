package app.farm;

import app.widgets.Widgets;

/**
 * Troop screen pieces the farm panels share.
 */
public class TroopScreenKt extends app.farm.MarchPlanner {

    /** A dimmed hint line under a setting. */
    public static final void showHint(int changed, Object composer, String text) {
        Widgets.drawHint(text, 0L, null, composer, changed, 6);
    }
}
