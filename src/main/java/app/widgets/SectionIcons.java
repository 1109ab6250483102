package app.widgets;

import app.ui.Section;

/**
 * The icon of a main-window section, as shown on its tab and on the roster panel's section pill.
 */
public final class SectionIcons {

    private SectionIcons() {
    }

    /** Shows the section's icon, size dp wide; its name is the section's in lower case ("icons/farm"). */
    public static void sectionIcon(Section section, int size, Object $composer, int $changed) {
        Widgets.assetImage(section.name().toLowerCase(java.util.Locale.ROOT), null, "icons", null, $composer, $changed, 2);
    }
}
