package app.game;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class GameWidgets {

    public static void GameButton(String text, String icon, String sprite, boolean enabled, Object onClick, Object modifier, Object $composer, int $changed) {
        Widgets.actionButton(text, onClick, modifier, sprite, enabled, icon, $composer, $changed, 0);
    }

    public static void GameButton(String text, String tone, Object onClick, Object modifier, boolean enabled, float width, float height, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, tone, enabled, null, $composer, $changed, $default & 16);
    }

    public static void GameText(String text, long fontSize, long color, boolean bold, boolean shadow, Object modifier, Object textAlign, int maxLines, Object $composer, int $changed, int $default) {
        Widgets.styledText(text, fontSize, color, bold, shadow, modifier, textAlign, maxLines, $composer, $changed, $default);
    }

    public static void AssetImage(String name, Object modifier, Object contentScale, Object $composer, int $changed, int $default) {
        Widgets.assetImage(name, modifier, null, null, $composer, $changed, 0);
    }
}
