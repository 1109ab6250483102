/*
 * Turns a one-argument string callback into a call on the three-argument onAction callback,
 * tagging the string with an action word chosen by the mode fixed at construction.
 */
package app.union;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionSender implements U1.c_2 {
    public final int mode;
    public final U1.f onAction;

    public ActionSender(U1.f onAction, int i) {
        this.mode = i;
        this.onAction = onAction;
    }

    @Override
    public final Object h(Object obj) {
        int i = this.mode;
        String str = (String) obj;
        // Mode 0 sends "accept", mode 1 sends "refuse", and any other value falls through to
        // "invite"; the third argument is 0 in every case.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "it");
                this.onAction.e("accept", str, 0);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(str, "it");
                this.onAction.e("refuse", str, 0);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                this.onAction.e("invite", str, 0);
                return Unit.INSTANCE;
        }
    }
}
