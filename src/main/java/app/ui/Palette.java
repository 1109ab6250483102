package app.ui;

import app.canvas.ColorUtils;

/**
 * Colours the purchase and shop screens take from the theme: the border of the selected choice and the
 * main text (AppTheme's accent and primary text).
 */
public abstract class Palette {

    // The selected language code's border: the theme's accent.
    public static final long selected = ColorUtils.ofArgb(0xFF126BD0L);

    public static long primaryText() {
        return ColorUtils.ofArgb(0xFF0F2F5BL);
    }
}
