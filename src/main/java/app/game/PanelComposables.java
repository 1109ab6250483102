package app.game;

import app.widgets.Widgets;

/** Titled panels of the event screens. */
public final class PanelComposables {

    private PanelComposables() {
    }

    /** A panel headed by its icon (none when blank) and title, then its content. */
    public static void PanelSection(String title, String iconName, Object content, Object $composer, int $changed) {
        if (iconName != null && !iconName.isEmpty()) {
            Widgets.assetImage(iconName, null, null, null, $composer, 0, 0);
        }
        Widgets.panel(title, null, null, content, $composer, $changed, 0);
    }
}
