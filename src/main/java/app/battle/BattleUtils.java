package app.battle;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class BattleUtils {

    public static void CaptionText(String text, long color, Object onClick, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, null, null, true, null, $composer, $changed, 0);
    }
}
