/*
 * Stores a call to AllianceUiKt.CastleImage as a two-argument function whose first argument is the
 * composer, and passes on the nine captured values when invoked.
 */
package app.union;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BannerLambda implements Function2 {
    public final String text;
    public final float width;
    public final float height;
    public final S.q_2 style;
    public final boolean visible;
    public final Z.u_2 icon;
    public final boolean dismissible;
    public final int flags;
    public final int index;

    public BannerLambda(String text, float width, float height, S.q_2 style, boolean visible, Z.u_2 icon, boolean dismissible, int flags, int index) {
        this.text = text;
        this.width = width;
        this.height = height;
        this.style = style;
        this.visible = visible;
        this.icon = icon;
        this.dismissible = dismissible;
        this.flags = flags;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composeValue, Object flags) {
        G.r_2 composer = (G.r_2) composeValue;
        ((Number) flags).intValue();
        // Sets the lowest bit of the captured flags before handing them to G.d.g0, so 6 becomes 7.
        int flagsUpdate = G.d.g0(this.flags | 1);
        // The local named visible actually holds dismissible and fills CastleImage's seventh
        // argument, while the visible field fills the fifth.
        boolean visible = this.dismissible;
        int extra = this.index;
        AllianceUiKt.CastleImage(this.text, this.width, this.height, this.style, this.visible, this.icon, visible, composer, flagsUpdate, extra);
        return Unit.INSTANCE;
    }
}
