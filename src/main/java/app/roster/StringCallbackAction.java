/*
 * Zero-argument action that passes a stored string to a one-argument callback when invoked and
 * returns Unit.
 */
package app.roster;

import kotlin.Unit;
import app.functional.Function0;
import app.functional.Function1;

public final class StringCallbackAction implements U1.a_2 {
    public final int kind;
    public final Function1 callback;
    public final String value;

    public StringCallbackAction(int kind, String value, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every case, including unknown kinds through default, makes the same call, so kind has no
        // effect on what invoke does. value is passed exactly as stored, null included.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.value);
                return unit;
            case 1:
                this.callback.invoke(this.value);
                return unit;
            case 2:
                this.callback.invoke(this.value);
                return unit;
            case 3:
                this.callback.invoke(this.value);
                return unit;
            case 4:
                this.callback.invoke(this.value);
                return unit;
            case 5:
                this.callback.invoke(this.value);
                return unit;
            default:
                this.callback.invoke(this.value);
                return unit;
        }
    }
}
