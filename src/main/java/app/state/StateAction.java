package app.state;

import kotlin.Unit;

/**
 * Sets a flag state: kind 15 is the remove button of the selection row, which raises its confirmation.
 */
public final class StateAction implements U1.a_2 {
    public final G.g0_2 state;
    public final int kind;

    public StateAction(G.g0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
