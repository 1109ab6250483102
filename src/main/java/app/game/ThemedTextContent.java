/*
 * Recomposition lambda that redraws a text or banner from its captured text, modifier and scale.
 * Variant 0 calls CardDrawer.drawText, while 1 and any other value call
 * UnionTechScreen.drawBannerImage with the same arguments. changedFlags goes through G.d.g0 with
 * its lowest bit set, and defaultFlags passes unchanged. The second invoke argument is only cast
 * to Number.
 */
package app.game;

import app.union.UnionTechScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedTextContent implements Function2 {
    /**
     * Only 0 chooses drawText; every other value draws the banner image.
     */
    public final int variant;
    public final String text;
    public final S.q_2 modifier;
    public final p0.J_2 scale;
    public final int changedFlags;
    public final int defaultFlags;

    public ThemedTextContent(String str, S.q_2 modifier, p0.J_2 scale, int i2, int i3, int i4) {
        this.variant = i4;
        this.text = str;
        this.modifier = modifier;
        this.scale = scale;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                G.r_2 composer = (G.r_2) obj;
                ((Number) obj2).intValue();
                CardDrawer.drawText(this.text, this.modifier, this.scale, composer, G.d.g0(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                G.r_2 composer2 = (G.r_2) obj;
                ((Number) obj2).intValue();
                UnionTechScreen.drawBannerImage(this.text, this.modifier, this.scale, composer2, G.d.g0(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                G.r_2 composer3 = (G.r_2) obj;
                ((Number) obj2).intValue();
                UnionTechScreen.drawBannerImage(this.text, this.modifier, this.scale, composer3, G.d.g0(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
