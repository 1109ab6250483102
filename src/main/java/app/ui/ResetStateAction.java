/*
 * Resets a DragState when run. invoke builds a fresh copy bound to the given L1.d through j, then
 * runs l, which clears atEdge and sets offset back to 0.
 */
package app.ui;

import app.functional.BinaryFunction;
import kotlin.Unit;

public final class ResetStateAction extends N1.j_2 implements BinaryFunction {
    public final DragState $state;

    public ResetStateAction(DragState dragState, L1.d continuation) {
        // The 2 passed to super matches the two arguments that invoke accepts.
        super(2, continuation);
        this.$state = dragState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f2.x_2 coroutineScope = (f2.x_2) obj;
        ResetStateAction resetStateAction = (ResetStateAction) j((L1.d) obj2, coroutineScope);
        kotlin.Unit unit = Unit.INSTANCE;
        resetStateAction.l(unit);
        return unit;
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new ResetStateAction(this.$state, continuation);
    }

    @Override
    public final Object l(Object obj) {
        j0.c_2.q0(obj);
        this.$state.atEdge.setValue(Boolean.FALSE);
        this.$state.offset.setFloatValue(0.0f);
        return Unit.INSTANCE;
    }
}
