package app.farm;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class BotScreens {

    public static void ActionButton(String text, Object onClick, Object modifier, Object style, boolean enabled, Object icon, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, style, enabled, icon, $composer, $changed, $default);
    }

    public static void SelectableChip(String text, boolean selected, Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object $composer, int $changed, int $default) {
        Widgets.chip(text, selected, onClick, modifier, enabled, shape, colors, $composer, $changed, $default);
    }

    public static void image(String name, Object modifier, String category, Object tint, Object $composer, int $changed, int $default) {
        Widgets.assetImage(name, modifier, category, tint, $composer, $changed, $default);
    }
}
