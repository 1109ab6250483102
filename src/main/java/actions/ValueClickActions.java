package actions;

import kotlin.Unit;

/**
 * Click on a wheel mode button (kind 1, the only kind built): makes value the current mode and
 * clears the sector selection of the previous mode.
 */
public final class ValueClickActions implements U1.a_2 {
    public final String value;
    public final G.g0_2 current;
    public final G.g0_2 selection;
    public final int kind;

    public ValueClickActions(String value, G.g0_2 current, G.g0_2 selection, int kind) {
        this.value = value;
        this.current = current;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.current.setValue(this.value);
        this.selection.setValue(Integer.valueOf(-1));
        return Unit.INSTANCE;
    }
}
