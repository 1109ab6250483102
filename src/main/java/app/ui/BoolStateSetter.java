package app.ui;

import kotlin.Unit;

/**
 * Click and dismiss handlers that write one remembered state. The kind picks the value: a toggle,
 * true (open a dialog), false (dismiss it) or one of the roster sort modes.
 */
public final class BoolStateSetter implements U1.a_2 {
    public final G.MutableState state;
    public final int kind;

    public BoolStateSetter(G.MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        G.MutableState state = this.state;
        switch (this.kind) {
            case 6:
            case 26:
            case 28:
                // Dismiss: the dialog flag goes back to false.
                state.setValue(Boolean.FALSE);
                break;
            case 25:
            case 29:
                state.setValue(Boolean.TRUE);
                break;
            case 18:
                state.setValue("server");
                break;
            case 19:
                state.setValue("email");
                break;
            case 20:
                state.setValue("checked");
                break;
            default:
                // Checkbox rows and expanders flip the flag.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                break;
        }
        return Unit.INSTANCE;
    }
}
