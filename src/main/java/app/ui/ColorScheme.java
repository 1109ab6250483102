/*
 * Defines the two palettes the UI reads, light and dark, as sets of colour values held in long
 * fields, plus a gradient object. The static initializer computes each palette's values, builds a
 * three-stop gradient and passes 23 values to the constructor. The constructor stores them and
 * fills the many alias fields from eight of them, so screens can read one colour under several
 * names. Only revision is not final: light keeps the default 0, and dark is set to 1 right after
 * it is built.
 */
package app.ui;

public final class ColorScheme implements app.material.Palette, text.ColorPalette {
    public static final ColorScheme light;
    public static final ColorScheme dark;
    public final long primary;
    public final long secondary;
    public final long background;
    public final long surface;
    public final long error;
    public final long onPrimary;
    public final long onSecondary;
    public final long onBackground;
    public final Z.F_2 gradient;
    public final long buttonCream;
    public final long buttonGold;
    public final long buttonGreen;
    public final long tabCream;
    public final long tabCreamText;
    public final long buttonRed;
    public final long buttonBlue;
    public final long tabBlue;
    public final long buttonCreamText;
    public final long border;
    public final long divider;
    public final long highlight;
    public final long onSurface;
    public final long shadow;
    // the card and dialog fill and their outline under the names the screens read
    public final long panelColor, cardColor, surfaceColor, accentColor, outlineColor;
    /**
     * Every alias is a final copy of one constructor argument, so it cannot drift from its source
     * within a palette. Changing a source changes every alias taken from it.
     */
    public final long defaultColor, surfaceVariant, borderColor, outline, accent, secondaryColor, warningColor;
    public final long surfaceAlt, surfaceContainer, muted;
    public final long cardBackground, cardBorder, openedBackground, highlightGlow, highlightBorder;
    // the card title text colour; the same colour under the name the settings panel reads for its text
    public final long titleColor, textColor;
    // which palette this is (0 light, 1 dark); the art caches key their tinted styles on it
    public long revision;

    static {
        long primary = Z.p_2.d(4281293346L);
        long secondary = Z.p_2.d(4294965480L);
        long background = Z.p_2.d(4294966515L);
        long surface = Z.p_2.d(4293183882L);
        long error = Z.p_2.d(4294172584L);
        long onPrimary = Z.p_2.d(4291402286L);
        long onSecondary = Z.p_2.d(4291402286L);
        long onBackground = Z.p_2.d(4292915232L);
        // Each stop pairs a position (0, 0.5 and 1 here) with a Z.u_2 wrapping a colour value. The
        // array goes to C2.l_2.r, and its result becomes gradient.
        H1.h_2[] stops = new H1.h_2[3];
        stops[0] = new H1.h_2(Float.valueOf(0.0F), new Z.u_2(Z.p_2.d(4280968922L)));
        stops[1] = new H1.h_2(Float.valueOf(0.5F), new Z.u_2(Z.p_2.d(4279914430L)));
        stops[2] = new H1.h_2(Float.valueOf(1.0F), new Z.u_2(Z.p_2.d(4279187350L)));
        Z.F_2 gradient = C2.l_2.r(stops);
        Z.p_2.d(4279914430L);
        Z.p_2.d(4281293346L);
        long buttonCream = Z.p_2.d(4279248491L);
        long buttonGold = Z.p_2.d(4283051520L);
        Z.p_2.d(4279522847L);
        Z.p_2.d(4286448130L);
        long buttonGreen = Z.p_2.d(4284113264L);
        long tabCream = Z.p_2.d(4279248491L);
        long tabCreamText = Z.p_2.d(4294173631L);
        long buttonRed = Z.p_2.d(4294833116L);
        Z.p_2.d(4292783418L);
        Z.p_2.d(4294965480L);
        Z.p_2.d(4293183882L);
        Z.p_2.d(4294966256L);
        Z.p_2.d(4293183882L);
        Z.p_2.d(4294966515L);
        // After buttonRed, the arguments are buttonBlue, tabBlue, buttonCreamText, border,
        // divider, highlight, onSurface and shadow, in that order. buttonBlue and highlight
        // receive the same value here, so the two colours are equal in light.
        light = new ColorScheme(primary, secondary, background, surface, error, onPrimary, onSecondary, onBackground, gradient, buttonCream, buttonGold, buttonGreen, tabCream, tabCreamText, buttonRed, Z.p_2.d(4292783418L), Z.p_2.d(4279984076L), Z.p_2.d(4294964188L), Z.p_2.d(4288322202L), Z.p_2.d(4294964960L), Z.p_2.d(4292783418L), Z.p_2.d(4282861383L), Z.p_2.d(4283094056L));

        long darkPrimary = Z.p_2.d(4282542993L);
        long darkSecondary = Z.p_2.d(4294964703L);
        long darkBackground = Z.p_2.d(4294965999L);
        long darkSurface = Z.p_2.d(4293177660L);
        long darkError = Z.p_2.d(4294958987L);
        long darkOnPrimary = Z.p_2.d(4291006507L);
        long darkOnSecondary = Z.p_2.d(4291072530L);
        long darkOnBackground = Z.p_2.d(4293177660L);
        H1.h_2[] darkStops = new H1.h_2[3];
        darkStops[0] = new H1.h_2(Float.valueOf(0.0F), new Z.u_2(Z.p_2.d(4278940911L)));
        // The dark gradient places its middle stop at 0.45 instead of light's 0.5.
        darkStops[1] = new H1.h_2(Float.valueOf(0.45F), new Z.u_2(Z.p_2.d(4278871766L)));
        darkStops[2] = new H1.h_2(Float.valueOf(1.0F), new Z.u_2(Z.p_2.d(4278539448L)));
        Z.F_2 darkGradient = C2.l_2.r(darkStops);
        Z.p_2.d(4278539448L);
        Z.p_2.d(4288663797L);
        // Dark borrows colours from AppTheme. ColorPrimary fills both buttonCream and tabCream,
        // ColorSecondary fills buttonGold, and ColorSurface fills tabBlue and shadow. Reading
        // these fields starts AppTheme's static initialization if it has not run.
        long themePrimary = AppTheme.ColorPrimary;
        long themeSecondary = AppTheme.ColorSecondary;
        long darkButtonGreen = Z.p_2.d(4283058762L);
        long darkTabCreamText = Z.p_2.d(4294175448L);
        long darkButtonRed = Z.p_2.d(4294964703L);
        Z.p_2.d(4291006507L);
        Z.p_2.d(4294964703L);
        Z.p_2.d(4293177660L);
        Z.p_2.d(4294965999L);
        Z.p_2.d(4293177660L);
        Z.p_2.d(4294965999L);
        long darkButtonBlue = Z.p_2.d(4293177660L);
        long themeSurface = AppTheme.ColorSurface;
        // darkButtonBlue and the highlight slot receive the same value as darkSurface. So in dark,
        // buttonBlue, highlight, highlightGlow, highlightBorder and every surface alias hold one
        // colour.
        dark = new ColorScheme(darkPrimary, darkSecondary, darkBackground, darkSurface, darkError, darkOnPrimary, darkOnSecondary, darkOnBackground, darkGradient, themePrimary, themeSecondary, darkButtonGreen, themePrimary, darkTabCreamText, darkButtonRed, darkButtonBlue, themeSurface, Z.p_2.d(4281301222L), Z.p_2.d(4288322202L), Z.p_2.d(4294965999L), Z.p_2.d(4293177660L), Z.p_2.d(4293324538L), themeSurface);
        // Set after construction because the constructor takes no revision argument, which leaves
        // light at 0.
        dark.revision = 1;
    }

    /**
     * Stores the 23 arguments unchanged, then derives the aliases. Chained assignments run right
     * to left, so panelColor = cardColor = surfaceColor = surface gives all three the surface
     * value.
     */
    public ColorScheme(long primary, long secondary, long background, long surface, long error, long onPrimary, long onSecondary, long onBackground, Z.F_2 gradient, long buttonCream, long buttonGold, long buttonGreen, long tabCream, long tabCreamText, long buttonRed, long buttonBlue, long tabBlue, long buttonCreamText, long border, long divider, long highlight, long onSurface, long shadow) {
        this.primary = primary;
        this.secondary = secondary;
        this.background = background;
        this.surface = surface;
        this.error = error;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onBackground = onBackground;
        this.gradient = gradient;
        this.buttonCream = buttonCream;
        this.buttonGold = buttonGold;
        this.buttonGreen = buttonGreen;
        this.tabCream = tabCream;
        this.tabCreamText = tabCreamText;
        this.buttonRed = buttonRed;
        this.buttonBlue = buttonBlue;
        this.tabBlue = tabBlue;
        this.buttonCreamText = buttonCreamText;
        this.border = border;
        this.divider = divider;
        this.highlight = highlight;
        this.onSurface = onSurface;
        this.shadow = shadow;
        this.panelColor = this.cardColor = this.surfaceColor = surface;
        this.accentColor = this.outlineColor = border;
        this.defaultColor = this.surfaceVariant = surface;
        this.borderColor = this.outline = this.accent = border;
        this.secondaryColor = secondary;
        // warningColor is the only alias of error, muted the only alias of divider, and
        // openedBackground the only alias of background.
        this.warningColor = error;
        this.surfaceAlt = this.surfaceContainer = surface;
        this.muted = divider;
        this.cardBackground = surface;
        this.cardBorder = border;
        this.openedBackground = background;
        this.highlightGlow = this.highlightBorder = highlight;
        this.titleColor = onSurface;
        this.textColor = onSurface;
    }
}
