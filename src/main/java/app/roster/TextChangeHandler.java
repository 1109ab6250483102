package app.roster;

import runtime.MutableState;

/**
 * Text field callback of the login form. Kind 0: the pasted Facebook page address, ignored while
 * loading, stored trimmed.
 */
public final class TextChangeHandler implements U1.c_2 {
    public final int kind;
    public final MutableState lockState;
    public final MutableState text;

    public TextChangeHandler(int kind, MutableState lockState, MutableState text) {
        this.kind = kind;
        this.lockState = lockState;
        this.text = text;
    }

    @Override
    public final Object h(Object value) {
        // Typing is ignored while a request runs.
        if (!((Boolean) this.lockState.getValue())) {
            this.text.setValue(((String) value).trim());
        }
        return kotlin.Unit.INSTANCE;
    }
}
