/*
 * Click callback that clears or replaces a state cell and then, in most variants, runs a follow-up
 * action. Variants 0 and 1 set the cell to false, and variants 2, 4 and others set it to null. In
 * each of these cases the cell is cleared before the action runs, so the action already sees the
 * cleared value. Variant 3 runs the action and stores the List it returns into the cell.
 */
package app.roster;

import kotlin.jvm.functions.Function0;
import app.union.AllianceUiKt;
import java.util.List;
import kotlin.Unit;
import runtime.StateCell;

public final class ResetStateAction implements U1.a_2 {
    public final int variant;
    public final Function0 action;
    public final StateCell state;

    public ResetStateAction(Function0 function0, StateCell mutableState, int variant) {
        this.variant = variant;
        this.action = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        Function0 function0 = this.action;
        StateCell mutableState = this.state;
        // Only variant 3 uses the action's return value; every other variant calls the action
        // after writing the cell and discards its result.
        switch (this.variant) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return unit;
            case 2:
                mutableState.setValue(null);
                function0.invoke();
                return unit;
            case 3:
                // A non-List result here fails the cast and throws before the cell changes.
                mutableState.setValue((List) function0.invoke());
                return unit;
            case 4:
                Z.F_2 brush = AllianceUiKt.castleGradient;
                mutableState.setValue(null);
                function0.invoke();
                return unit;
            default:
                Z.F_2 brush2 = AllianceUiKt.castleGradient;
                mutableState.setValue(null);
                function0.invoke();
                return unit;
        }
    }
}
