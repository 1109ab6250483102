/*
 * Wraps a stored UnionTechGroup as a no-argument callback that hands either the group or its id to
 * a receiver, depending on a kind fixed at construction.
 */
package app.union;

import kotlin.Unit;

// Passes the captured entry (kinds 0 and 1) or its id (any other kind) to the receiver.
public final class SwitchedCallback implements U1.a_2 {

    public final int kind;
    public final U1.c_2 receiver;
    public final UnionTechGroup value;

    public SwitchedCallback(U1.c_2 receiver, UnionTechGroup value, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                receiver.h(value);
                return Unit.INSTANCE;
            }
            case 1: {
                receiver.h(value);
                return Unit.INSTANCE;
            }
            default: {
                // The boxed Integer is passed on as is, so a null id reaches the receiver
                // unchanged.
                Integer id = value.id;
                receiver.h(id);
                return Unit.INSTANCE;
            }
        }
    }
}
