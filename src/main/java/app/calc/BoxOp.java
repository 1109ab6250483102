/*
 * Holds the arguments of one GameWidgets.drawText call so it can be made later through the
 * two-argument invoke. invoke takes the composer as its first argument and ignores the second.
 * Every field is final and is set once in the constructor.
 */
package app.calc;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxOp implements Function2 {
    public final String label;
    public final TextColor style;
    public final boolean enabled;
    public final long duration;
    public final float scale;
    public final S.q_2 paint;
    public final int radius;
    public final int margin;

    public BoxOp(String str, TextColor textColor, boolean z, long j, float f2, S.q_2 modifier, int i3, int i4) {
        this.label = str;
        this.style = textColor;
        this.enabled = z;
        this.duration = j;
        this.scale = f2;
        this.paint = modifier;
        this.radius = i3;
        this.margin = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G.r_2 composer0 = (G.r_2) obj;
        // radius gets its low bit forced on before G.d.g0, so 4 and 5 both go in as 5. margin is
        // passed through unchanged as the last argument.
        int x = G.d.g0(this.radius | 1);
        S.q_2 modifier = this.paint;
        int i = this.margin;
        GameWidgets.drawText(this.label, this.style, this.enabled, this.duration, this.scale, modifier, composer0, x, i);
        return Unit.INSTANCE;
    }
}
