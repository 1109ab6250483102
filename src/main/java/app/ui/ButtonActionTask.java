package app.ui;

import kotlin.Unit;

/**
 * A menu item of a key list: hands the item's key to the callback and closes the menu (its state back to
 * false). kind 2 is the key menu, 3 the option menu.
 */
public final class ButtonActionTask implements U1.a_2 {
    public final U1.c_2 callback;
    public final Object key;
    public final G.g0_2 state;
    public final int kind;

    public ButtonActionTask(U1.c_2 callback, Object key, G.g0_2 state, int kind) {
        this.callback = callback;
        this.key = key;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.h(this.key);
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
