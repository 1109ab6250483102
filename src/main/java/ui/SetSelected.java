package ui;

/**
 * Puts the row handed in into the state (kind 15: the row awaiting removal confirmation).
 */
public final class SetSelected implements U1.c_2 {
    public final G.g0_2 state;
    public final int kind;

    public SetSelected(G.g0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
