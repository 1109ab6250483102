package app.shop;

import app.canvas.ColorValue;
import app.widgets.Widgets;
import runtime.Composer;

/**
 * Pieces of the shop's help frames: the gem and coin accent colours, the balance header with its
 * action, a build preset card and a section label.
 */
public final class KeepIdsResult {
    public static final long gemsAccent = app.canvas.ColorUtils.ofArgb(0xFF7E57C2L);
    public static final long gemsTint = app.canvas.ColorUtils.ofArgb(0xFFEDE7F6L);
    public static final long coinsAccent = app.canvas.ColorUtils.ofArgb(0xFFF9A825L);
    public static final long badgeColor = app.canvas.ColorUtils.ofArgb(0xFF43A047L);

    private KeepIdsResult() {
    }

    /** Balance line in the accent colour with the action next to it. */
    public static void balanceHeader(int $changed, long accent, Composer $composer, String balance, String action) {
        Widgets.label(balance, accent, null, $composer, 0, 6);
        Widgets.chip(action, false, null, null, true, null, null, $composer, 0, 0);
    }

    /** Build preset card: its title and summary in the accent colour; border, when given, outlines it. */
    public static void presetCard(String title, String summary, long tint, ColorValue border, long accent, boolean selected, Composer $composer, int $changed, int $default) {
        kotlin.jvm.functions.Function2<Object, Object, Object> content = (composer, changed) -> {
            Widgets.label(summary, accent, null, composer, 0, 6);
            return kotlin.Unit.INSTANCE;
        };
        Widgets.panel(title, null, null, content, $composer, 0, 0);
    }

    /** Small heading over a group of slots. */
    public static void sectionLabel(String text, long color, Composer $composer, int $changed) {
        Widgets.label(text, color, null, $composer, 0, 6);
    }
}
