package app.kvk2;

import kotlin.Unit;

/**
 * Raises a flag state. Kind 11: "Снять все отметки" asks first; the flag opens its confirmation.
 */
public final class BuildItem implements U1.a_2 {
    public final G.g0_2 state;
    public final int kind;

    public BuildItem(G.g0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
