/*
 * Replays a GrootUi.drawKingGrootIcon call with the stored width and height when g receives the
 * composer, ignoring g's second argument.
 */
package app.union;

import kotlin.Unit;

public final class FloatLabelContent implements U1.e_2 {
    public final float width;
    public final float height;
    public final int padding;

    public FloatLabelContent(float width, float height, int padding) {
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    @Override
    public final Object g(Object o1, Object o2) {
        G.r_2 composer = (G.r_2) o1;
        // padding serves only as the flags value, ORed with 1 and passed through G.d.g0; it sets
        // no size here.
        int updatedFlags = G.d.g0(padding | 1);
        GrootUi.drawKingGrootIcon(width, height, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
