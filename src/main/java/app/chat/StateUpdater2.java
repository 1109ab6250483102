/*
 * One callback class for many small state changes. Each instance holds a MutableState and a
 * classId, and invoke applies the change that id selects, then returns Unit. The changes are
 * setting false, setting true, setting null, flipping a Boolean, or toggling one flag of a
 * ClearChoice. The state's type is not checked, so callers must pair each id with a state of the
 * matching type, or the casts in the flip and toggle cases throw.
 */
package app.chat;

import app.solvotix.SolvoTixScreensKt;
import app.esb.BossFightScreenKt;
import app.functional.Function0;
import app.kvk2.ClearChoice;
import app.kvk2.KvkScreen;
import app.kvk2.KvkScreensKt;
import kotlin.Unit;
import runtime.MutableState;

public final class StateUpdater2 implements U1.a_2 {

    /**
     * Chooses the change in invoke. It is final, so an instance always applies the same change
     * each time it runs.
     */
    public final int classId;
    public final MutableState state;

    public StateUpdater2(MutableState mutableState, int classId) {
        this.classId = classId;
        this.state = mutableState;
    }

    @Override // app.functional.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        // Ids 1, 3, 9, 10 and 15 set TRUE. Ids 0, 2, 4, 12, 13 and 14 set FALSE. Ids 6, 7, 8 and
        // 11 set null.
        switch (this.classId) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 5: {
                float cardWidth = SolvoTixScreensKt.cardWidth;
                // A flip reads the current value first, so the state must hold a non-null Boolean;
                // a null throws when unboxed. The new value is the opposite of what was read at
                // call time.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            }
            case 6:
                mutableState.setValue(null);
                return unit;
            case 7: {
                int unset = BossFightScreenKt.unset;
                mutableState.setValue(null);
                return unit;
            }
            case 8:
                mutableState.setValue(null);
                return unit;
            case 9:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 11:
                mutableState.setValue(null);
                return unit;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 14:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 15: {
                Object kindColorMap = KvkScreen.kindColorMap;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 16: {
                Object kindColorMap = KvkScreen.kindColorMap;
                // Cases 16 to 20 each toggle one ClearChoice flag, in the order assign, slots,
                // binds, marks, stopFirst. Each computes the flag from the current value and
                // passes false in the other four flag positions. The state must hold a non-null
                // ClearChoice.
                mutableState.setValue(ClearChoice.copy((ClearChoice) mutableState.getValue(), !((ClearChoice) mutableState.getValue()).assign, false, false, false, false, 30));
                return unit;
            }
            case 17: {
                Object kindColorMap = KvkScreen.kindColorMap;
                mutableState.setValue(ClearChoice.copy((ClearChoice) mutableState.getValue(), false, !((ClearChoice) mutableState.getValue()).slots, false, false, false, 29));
                return unit;
            }
            case 18: {
                Object kindColorMap = KvkScreen.kindColorMap;
                mutableState.setValue(ClearChoice.copy((ClearChoice) mutableState.getValue(), false, false, !((ClearChoice) mutableState.getValue()).binds, false, false, 27));
                return unit;
            }
            case 19: {
                Object kindColorMap = KvkScreen.kindColorMap;
                mutableState.setValue(ClearChoice.copy((ClearChoice) mutableState.getValue(), false, false, false, !((ClearChoice) mutableState.getValue()).marks, false, 23));
                return unit;
            }
            case 20: {
                Object kindColorMap = KvkScreen.kindColorMap;
                mutableState.setValue(ClearChoice.copy((ClearChoice) mutableState.getValue(), false, false, false, false, !((ClearChoice) mutableState.getValue()).stopFirst, 15));
                return unit;
            }
            case 21: {
                int zero = KvkScreensKt.ZERO;
                // Cases 21 to 28 all flip a Boolean in the same way as case 5.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            }
            case 22: {
                int zero = KvkScreensKt.ZERO;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            }
            case 23: {
                int zero = KvkScreensKt.ZERO;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            }
            case 24: {
                int zero = KvkScreensKt.ZERO;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            }
            case 25: {
                int zero = KvkScreensKt.ZERO;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            }
            case 26: {
                int zero = KvkScreensKt.ZERO;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            }
            case 27: {
                int zero = KvkScreensKt.ZERO;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            }
            case 28: {
                int zero = KvkScreensKt.ZERO;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            }
            default:
                // Unrecognised ids, including negative ones and values above 28, clear the state
                // to null.
                mutableState.setValue(null);
                return unit;
        }
    }
}
