package app.farm2;

import kotlin.Unit;

/**
 * Click action on one state cell of a screen, chosen by kind: 3 and 11 toggle the flag, 10 and 15
 * set it (a stop request, an opened menu), 19 clears the selection, and the other kinds (cancel,
 * dismiss, close) set the flag to false.
 */
public final class StateResetAction implements U1.a_2 {
    public final G.MutableState state;
    public final int kind;

    public StateResetAction(G.MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 3:
            case 11:
                this.state.setValue(!((Boolean) this.state.getValue()));
                break;
            case 10:
            case 15:
                this.state.setValue(Boolean.TRUE);
                break;
            case 19:
                this.state.setValue(null);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
