package app.kvk2;

import kotlin.Unit;

/**
 * Dismisses a pending choice of the seize screen by clearing its state holder. variant is the one
 * the caller passes.
 */
public final class StateResetLambda implements U1.a_2 {
    public final G.g0_2 state;
    public final int variant;

    public StateResetLambda(G.g0_2 state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object a() {
        this.state.setValue(null);
        return Unit.INSTANCE;
    }
}
