package app.game;

import app.canvas.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Graphics-layer blocks that read a state when the layer is drawn (kind 5: scales the layer by
 * the pulse value in both directions).
 */
public final class StateLambdas implements U1.c_2 {
    public final G.d1_2 state;
    public final int kind;

    public StateLambdas(G.d1_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object h(Object arg) {
        GraphicsLayerScope layer = (GraphicsLayerScope) arg;
        Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
        float scale = ((Number) this.state.getValue()).floatValue();
        layer.setScaleX(scale);
        layer.setScaleY(scale);
        return Unit.INSTANCE;
    }
}
