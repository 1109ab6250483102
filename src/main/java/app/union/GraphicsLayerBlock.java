/*
 * Applies two m.d values to the Z.O_2 receiver given to h: the scale value is passed to both g and
 * i, the alpha value to a, each read through d() as a Number and turned into a float, and Unit is
 * returned.
 */
package app.union;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GraphicsLayerBlock implements U1.c_2 {
    public final int kind;
    public final m.d scale;
    public final m.d alpha;
    public GraphicsLayerBlock(m.d scale, m.d alpha, int kind) {
        super();
        this.kind = kind;
        this.scale = scale;
        this.alpha = alpha;
    }
    @Override
    public final Object h(Object receiver) {
        int kind = this.kind;
        Z.O_2 layer = (Z.O_2)receiver;
        switch (kind) {
            case 0:
                {
                    // Throws if the receiver is null, before any value is read or applied.
                    Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                    m.d scale = this.scale;
                    // A d() result of Double 1.5 arrives as 1.5f and Integer 2 as 2.0f; anything
                    // that is not a Number throws ClassCastException.
                    layer.g(((Number)scale.d()).floatValue());
                    layer.i(((Number)scale.d()).floatValue());
                    layer.a(((Number)this.alpha.d()).floatValue());
                    return Unit.INSTANCE;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                    m.d scale = this.scale;
                    layer.g(((Number)scale.d()).floatValue());
                    layer.i(((Number)scale.d()).floatValue());
                    layer.a(((Number)this.alpha.d()).floatValue());
                    return Unit.INSTANCE;
                }
        }
    }
}
