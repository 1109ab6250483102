/*
 * Compose callback that redraws the price card by calling ShopScreens.drawPriceCard again with the
 * title, subtitle, times, colour, enabled state, flags and count stored at construction.
 */
package app.shop;

import app.canvas.ColorValue;
import app.functional.BinaryFunction;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

/**
 * Compose-колбэк, который перерисовывает ценовую карточку с сохранёнными параметрами.
 */
public final class RefreshAction implements BinaryFunction {
    public final String title;
    public final String subtitle;
    public final long startTime;
    public final ColorValue config;
    public final long endTime;
    public final boolean enabled;
    public final int flags;
    public final int count;

    public RefreshAction(String title, String subtitle, long startTime, ColorValue config, long endTime, boolean enabled, int flags, int count) {
        this.title = title;
        this.subtitle = subtitle;
        this.startTime = startTime;
        this.config = config;
        this.endTime = endTime;
        this.enabled = enabled;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Number) p2).intValue();
        // ORs bit 1 into the saved flags before updateChangedFlags, so the redraw gets the mask
        // the card was first drawn with plus that bit.
        int changedMask = ComposerUtils.updateChangedFlags(flags | 1);
        ShopScreens.drawPriceCard(this.title, this.subtitle, this.startTime, new Z.u_2(this.config.value), this.endTime, this.enabled, (G.r_2) $composer, changedMask, this.count);
        return Unit.INSTANCE;
    }
}
