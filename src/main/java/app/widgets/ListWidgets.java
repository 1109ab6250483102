package app.widgets;

import app.resources.LanguageRegistry;

/**
 * List pieces: the header of the tucked characters, their count and the arrow, open while they are
 * listed (showAll); a click runs onToggle.
 */
public final class ListWidgets {
    private ListWidgets() {
    }

    public static void countHeader(int size, int $changed, Object $composer, Object onToggle, boolean showAll) {
        String header = LanguageRegistry.format("Убранные: {0}", Integer.valueOf(size)) + (showAll ? " \u25be" : " \u25b8");
        Widgets.chip(header, showAll, onToggle, null, true, null, null, $composer, 0, 0);
    }
}
