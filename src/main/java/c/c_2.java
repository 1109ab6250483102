package c;


import kotlin.jvm.internal.Lambda;

import b.s_2;
import kotlin.Unit;

public final class c_2 extends Lambda<Object> implements U1.a_2 {
    public final int e;
    public final boolean f;
    public final Object g;

    /**
     * action must be a Lambda, or the cast throws ClassCastException at construction.
     */
    public c_2(U1.a_2 action, boolean flag) {
        super(0);
        e = 1;
        f = flag;
        g = (Lambda) action;
    }

    /**
     * Kind 0 keeps the callback and the flag that a() writes into it.
     */
    public c_2(e_2 callback, boolean flag) {
        super(0);
        e = 0;
        g = callback;
        f = flag;
    }

    @Override
    public final Object a() {
        switch (e) {
            case 0:
                {
                    // Set the callback's enabled state and notify its listener, if any
                    s_2 callback = (e_2) g;
                    // The flag is written before the listener runs, so the listener sees the new
                    // value.
                    callback.a = f;
                    V1.g_2 changedListener = callback.c;
                    if (changedListener != null) {
                        ((U1.a_2) changedListener).a();
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Runs the action only when the flag is true. Otherwise a() does nothing and
                // returns Unit.INSTANCE.
                if (f) {
                    ((U1.a_2) (Lambda) g).a();
                }
                return Unit.INSTANCE;
        }
    }
}
