package app.battle.flow;

import app.widgets.Widgets;

/**
 * The frame a dialog screen opens with: its content in one card.
 */
public final class ScreenScaffold {

    private ScreenScaffold() {
    }

    public static void render(Object modifier, Object content, Object $composer, int $changed) {
        Widgets.panel(null, null, modifier, content, $composer, $changed, 0);
    }
}
