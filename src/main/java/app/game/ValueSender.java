package app.game;

import kotlin.Unit;

/**
 * A click handler that hands the value captured when it was built to a one-argument callback
 * (save these settings, act on this payload). kind only tells the call sites apart.
 */
public final class ValueSender implements U1.a_2 {
    public final kotlin.jvm.functions.Function1 callback;
    public final Object value;
    public final int kind;

    public ValueSender(kotlin.jvm.functions.Function1 callback, Object value, int kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
