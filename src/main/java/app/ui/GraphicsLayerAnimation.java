package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Graphics layer of the animated fill (kind 2): the fill is stretched across by the animated value, 0 to 1.
 */
public final class GraphicsLayerAnimation implements U1.c_2 {
    public final m.d animatable;
    public final int kind;

    public GraphicsLayerAnimation(m.d animatable, int kind) {
        this.animatable = animatable;
        this.kind = kind;
    }

    @Override
    public final Object h(Object receiver) {
        Z.O_2 layer = (Z.O_2) receiver;
        Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
        layer.g(((Number) this.animatable.d()).floatValue());
        return Unit.INSTANCE;
    }
}
