package app.shop;

import kotlin.Unit;

/**
 * A checkbox row's click (kind 21: attach the engine logs to the report): inverts the state's
 * Boolean.
 */
public final class StateToggle implements U1.a_2 {
    public final G.g0_2 state;
    public final int kind;

    public StateToggle(G.g0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
