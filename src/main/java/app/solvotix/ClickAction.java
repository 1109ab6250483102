/*
 * A remembered click handler: when invoked it writes a reset value into a shared mutable state,
 * then passes its stored string to a one-argument callback and returns Unit. SquadButtonsContent
 * builds it with action 0 for tower options and with action 1 for its confirm button.
 */
package app.solvotix;

import app.esb.BossFightScreenKt;

import garvavik.BattleComposables;
import kotlin.Unit;


public final class ClickAction implements U1.a_2 {
    public final int action;
    public final U1.c_2 callbacks;
    public final String squad;
    public final G.g0_2 state;

    public ClickAction(U1.c_2 function1, String str, G.g0_2 mutableState, int i) {
        this.action = i;
        this.callbacks = function1;
        this.squad = str;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = Unit.INSTANCE;
        String str = this.squad;
        U1.c_2 function1 = this.callbacks;
        G.g0_2 mutableState = this.state;
        // Action 1 is the only code that writes null; 0, 2 and every other value write false. In
        // every branch the state is set before callbacks.h(squad), so anything the callback reads
        // from that state already holds the reset value.
        switch (this.action) {
            case 0:
                float i = FortressComposablesKt.iconSize;
                mutableState.setValue(Boolean.FALSE);
                function1.h(str);
                return unit;
            case 1:
                int i2 = BossFightScreenKt.unset;
                mutableState.setValue(null);
                function1.h(str);
                return unit;
            case 2:
                A0.M_2 style = BattleComposables.style;
                mutableState.setValue(Boolean.FALSE);
                function1.h(str);
                return unit;
            default:
                mutableState.setValue(Boolean.FALSE);
                function1.h(str);
                return unit;
        }
    }
}
