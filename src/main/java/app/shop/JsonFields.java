package app.shop;

import kotlin.Unit;

/** Restart of ShopScreens.drawPriceCard with the arguments it was composed with. */
public final class JsonFields implements U1.e_2 {
    public final String title;
    public final String subtitle;
    public final long subtitleColor;
    public final Z.u_2 boughtColor;
    public final long buttonColor;
    public final boolean topSpacing;
    public final int changed;
    public final int defaults;

    public JsonFields(String title, String subtitle, long subtitleColor, Z.u_2 boughtColor, long buttonColor, boolean topSpacing, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
        this.boughtColor = boughtColor;
        this.buttonColor = buttonColor;
        this.topSpacing = topSpacing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        ShopScreens.drawPriceCard(this.title, this.subtitle, this.subtitleColor, this.boughtColor, this.buttonColor, this.topSpacing,
                (G.r_2) p1, G.d.g0(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
