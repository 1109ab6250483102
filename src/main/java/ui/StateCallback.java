package ui;

import kotlin.Unit;

/**
 * The result of a licence code check (kind 1): no error runs onSuccess, an error text is shown in the form's
 * error state.
 */
public final class StateCallback implements U1.c_2 {
    public final U1.a_2 onSuccess;
    public final G.g0_2 errorText;
    public final int kind;

    public StateCallback(U1.a_2 onSuccess, G.g0_2 errorText, int kind) {
        this.onSuccess = onSuccess;
        this.errorText = errorText;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object error) {
        if (error == null || error.toString().isEmpty()) {
            this.onSuccess.a();
        } else {
            this.errorText.setValue(error.toString());
        }
        return Unit.INSTANCE;
    }
}
