package app.game;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class GameWidgets {

    /** The normal text colour of the game panels (dark brown on the parchment background). */
    public static final long textColor = Z.p_2.d(4283052070L);

    /**
     * The scale a pulsing overlay shows: while active it swings between from and to (durationMillis each way,
     * reversing when reverse is set); the stand-in has no frame clock, so it holds from while active and idle otherwise.
     */
    public static G.d1_2 animatePulse(boolean active, float from, float to, int durationMillis, boolean reverse, float idle, Object $composer, int $changed) {
        return G.d.mutableStateOf(Float.valueOf(active ? from : idle));
    }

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
