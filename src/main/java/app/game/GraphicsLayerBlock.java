package app.game;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The graphicsLayer block of a pulsing image: the animated value scales the layer on both axes. kind only
 * tells the call sites apart.
 */
public final class GraphicsLayerBlock implements U1.c_2 {
    public final int kind;
    public final G.d1_2 scale;

    public GraphicsLayerBlock(G.d1_2 scale, int kind) {
        this.kind = kind;
        this.scale = scale;
    }

    @Override
    public final Object h(Object receiver) {
        Z.O_2 layer = (Z.O_2) receiver;
        Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
        layer.g(((Number) this.scale.getValue()).floatValue());
        layer.i(((Number) this.scale.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
