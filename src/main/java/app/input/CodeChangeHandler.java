package app.input;

import runtime.MutableState;

/**
 * Callback of the mail code field: the code is taken only after one was sent and while no request
 * runs, and stored trimmed. variant only tells this form's handler from others of the same shape.
 */
public final class CodeChangeHandler implements U1.c_2 {
    public final MutableState codeSent;
    public final MutableState lockState;
    public final MutableState code;
    public final int variant;

    public CodeChangeHandler(MutableState codeSent, MutableState lockState, MutableState code, int variant) {
        this.codeSent = codeSent;
        this.lockState = lockState;
        this.code = code;
        this.variant = variant;
    }

    @Override
    public final Object h(Object value) {
        if (((Boolean) this.codeSent.getValue()) && !((Boolean) this.lockState.getValue())) {
            this.code.setValue(((String) value).trim());
        }
        return kotlin.Unit.INSTANCE;
    }
}
