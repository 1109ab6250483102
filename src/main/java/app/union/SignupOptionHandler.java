/*
 * Handles a picked index for one signup kind. It copies the current UnionSignupPick with the new
 * value and passes the copy, an event name and the value as text to tracker.e.
 */
package app.union;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SignupOptionHandler implements U1.c_2 {
    public final int mode;
    public final U1.f tracker;
    public final String kind;
    public final UnionSignupPick signupState;

    public SignupOptionHandler(U1.f ternaryFunction, UnionSignupPick unionSignupPick, String str, int i) {
        this.mode = i;
        this.tracker = ternaryFunction;
        this.signupState = unionSignupPick;
        this.kind = str;
    }

    @Override // U1.c_2
    public final Object h(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        U1.f ternaryFunction = this.tracker;
        String str = this.kind;
        int i = this.mode;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                // Mode 0 treats the input as the mode itself: for kind "dv" and input 2 it sends
                // "signup_dv_mode" with "2".
                UnionSignupPick copy = UnionSignupPick.copy(this.signupState, intValue, 0, null, 0, 0, 30);
                List list = EventSlots.modes;
                Intrinsics.checkNotNullParameter(str, "kind");
                ternaryFunction.e(copy, "signup_" + str + "_mode", String.valueOf(intValue));
                return unit;
            default:
                List list2 = EventSlots.modes;
                // Other modes treat the input as an index into EventSlots.hours and send the hour
                // stored there, not the index. An index outside the list makes get throw
                // IndexOutOfBoundsException.
                int intValue2 = ((Number) EventSlots.hours.get(intValue)).intValue();
                UnionSignupPick copy2 = UnionSignupPick.copy(this.signupState, 0, intValue2, null, 0, 0, 29);
                Intrinsics.checkNotNullParameter(str, "kind");
                ternaryFunction.e(copy2, "signup_" + str + "_hours", String.valueOf(((Number) EventSlots.hours.get(intValue)).intValue()));
                return unit;
        }
    }
}
