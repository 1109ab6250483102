package app.game;

import kotlin.Unit;

/**
 * Click on a page button of the construction screen (kind 1, the only kind built): makes value the
 * current page.
 */
public final class SetValueAction implements U1.a_2 {
    public final ConstructionState state;
    public final int value;
    public final int kind;

    public SetValueAction(ConstructionState state, int value, int kind) {
        this.state = state;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.state.pageIndex.setValue(Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
