package app.game;

import app.canvas.GraphicsLayerScope;
import kotlin.Unit;
import runtime.State;

/** A graphics layer block: variant 6 turns the layer by the state's current value (degrees), read each time it runs. */
public final class LayerLambda implements U1.c_2 {
    public final State angle;
    public final int variant;

    public LayerLambda(State angle, int variant) {
        this.angle = angle;
        this.variant = variant;
    }

    @Override
    public final Object h(Object obj) {
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
        graphicsLayerScope.setRotationZ(((Number) this.angle.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
