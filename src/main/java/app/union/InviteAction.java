/*
 * Zero-argument callback bound to an events object. Calling a() passes invite_list to events.e
 * when kind is 0 and invite_all for any other kind, each with the same two trailing arguments, and
 * returns Unit.
 */
package app.union;

import kotlin.Unit;

public final class InviteAction extends kotlin.jvm.internal.Lambda<Object> implements U1.a_2 {
    public final int kind;
    public final U1.f events;

    public InviteAction(U1.f events, int kind) {
        super(0);
        this.kind = kind;
        this.events = events;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.events.e("invite_list", "", 0);
                return Unit.INSTANCE;
            default:
                this.events.e("invite_all", "", 0);
                return Unit.INSTANCE;
        }
    }
}
