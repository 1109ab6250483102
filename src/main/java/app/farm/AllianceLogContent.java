package app.farm;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class AllianceLogContent {

    public static void ActionButton(String text, Object onClick, Object modifier, Object style, boolean enabled, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, style, enabled, null, $composer, $changed, $default);
    }

    public static void TabButton(String text, boolean selected, String subtitle, Object modifier, boolean enabled, Object onClick, Object content, Object $composer, int $changed, int $default) {
        Widgets.chip(text, selected, onClick, modifier, enabled, null, null, $composer, $changed, $default & 16);
    }

    public static void PathIcon(float width, float height, int $changed, int $default, Object $composer, Object modifier, String path) {
        Widgets.assetImage(path, modifier, null, null, $composer, $changed, 0);
    }

    public static void renderWarTitle(String path, float width, float height, Object $composer, int $changed, int $default) {
        Widgets.assetImage(path, null, null, null, $composer, $changed, 0);
    }

    public static void SectionTitle(String title, Object modifier, Object content, Object $composer, int $changed, int $default) {
        Widgets.panel(title, null, modifier, content, $composer, $changed, $default);
    }

    public static void TitledCard(String title, Object modifier, Object content, Object $composer, int $changed, int $default) {
        Widgets.panel(title, null, modifier, content, $composer, $changed, $default);
    }
}
