package app.battle.flow;

import app.widgets.Widgets;

/**
 * The body of a dialog: its content in one panel that scrolls as a whole.
 */
public final class DialogHost {

    private DialogHost() {
    }

    public static void show(Object modifier, Object content, Object $composer, int $changed) {
        Widgets.panel(null, null, modifier, content, $composer, $changed, 0);
    }
}
