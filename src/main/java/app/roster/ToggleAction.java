package app.roster;

import runtime.MutableState;

/**
 * Click of a target chip of the login form: kind 0 adds the account to the main characters, kind 1
 * to the bots. Ignored while loading.
 */
public final class ToggleAction implements U1.a_2 {
    public final int kind;
    public final MutableState lockState;
    public final MutableState addToBots;

    public ToggleAction(int kind, MutableState lockState, MutableState addToBots) {
        this.kind = kind;
        this.lockState = lockState;
        this.addToBots = addToBots;
    }

    @Override
    public final Object a() {
        if (!((Boolean) this.lockState.getValue())) {
            this.addToBots.setValue(Boolean.valueOf(this.kind == 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
