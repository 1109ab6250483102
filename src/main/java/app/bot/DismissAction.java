package app.bot;

import kotlin.Unit;

/**
 * Cancel of a confirmation (kind 9): clears the state that holds the pending question.
 */
public final class DismissAction implements U1.a_2 {
    public final G.g0_2 state;
    public final int kind;

    public DismissAction(G.g0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(null);
        return Unit.INSTANCE;
    }
}
