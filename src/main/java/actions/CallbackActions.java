package actions;

import kotlin.Unit;

/**
 * Click that hands a wheel sector and the chosen option index to the select callback (kind 7, the
 * only kind built).
 */
public final class CallbackActions implements U1.a_2 {
    public final U1.e_2 callback;
    public final Object target;
    public final int index;
    public final int kind;

    public CallbackActions(U1.e_2 callback, Object target, int index, int kind) {
        this.callback = callback;
        this.target = target;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.callback.invoke(this.target, Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
