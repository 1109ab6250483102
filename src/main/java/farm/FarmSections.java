package farm;

import app.widgets.Widgets;

/**
 * Sections of the farm screens.
 */
public final class FarmSections {

    private FarmSections() {
    }

    /** An info section: its title and description, then its content. */
    public static void InfoSection(String title, String description, Object content, Object $composer, int $changed) {
        Widgets.panel(title, description, null, content, $composer, $changed, 0);
    }
}
