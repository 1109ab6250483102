/*
 * Composable lambda that draws either LavaHakaKt.ProgressBar or ShopUiKt.drawLabel from the same
 * four values, depending on which constructor was used.
 */
package app.union;

import app.shop.ShopUiKt;
import kotlin.Unit;

public final class SwitchableContent implements U1.e_2 {
    public final int variant;
    public final float width;
    public final String label;
    public final long baseState;
    public final int horizontalPadding;

    /**
     * Putting width first selects variant 0, which draws ProgressBar.
     */
    public SwitchableContent(float width, String label, long baseState, int horizontalPadding) {
        this.variant = 0;
        this.width = width;
        this.label = label;
        this.baseState = baseState;
        this.horizontalPadding = horizontalPadding;
    }

    /**
     * Putting label first selects variant 1, which calls drawLabel; the stored values are the same
     * as in the other constructor.
     */
    public SwitchableContent(String label, float width, long baseState, int horizontalPadding) {
        this.variant = 1;
        this.label = label;
        this.width = width;
        this.baseState = baseState;
        this.horizontalPadding = horizontalPadding;
    }

    @Override
    public final Object g(Object composerArg, Object changed) {
        switch (this.variant) {
            case 0:
                G.r_2 composer = (G.r_2) composerArg;
                ((Integer) changed).intValue();
                // horizontalPadding is ORed with 1 before G.d.g0, so a stored 4 is passed in as 5;
                // the change mask is unboxed and ignored.
                LavaHakaKt.ProgressBar(this.width, G.d.g0(this.horizontalPadding | 1), this.baseState, composer, this.label);
                return Unit.INSTANCE;
            default:
                G.r_2 composer2 = (G.r_2) composerArg;
                ((Integer) changed).getClass();
                // Here changed is only checked for null, and the padding gets the same OR with 1
                // as in variant 0.
                ShopUiKt.drawLabel(this.width, G.d.g0(this.horizontalPadding | 1), this.baseState, composer2, this.label);
                return Unit.INSTANCE;
        }
    }
}
