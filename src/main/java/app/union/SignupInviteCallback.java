/*
 * Turns a picked integer into an updated UnionSignupPick and reports it to a three-argument
 * listener together with a key and display text. kind 0 treats the value as hours and stores it as
 * seconds; any other kind stores the raw value.
 */
package app.union;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.List;

public final class SignupInviteCallback implements U1.c_2 {
    public final int kind;
    public final Function3 listener;
    public final UnionSignupPick state;

    public SignupInviteCallback(Function3 listener, UnionSignupPick state, int i) {
        this.kind = i;
        this.listener = listener;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int invitePrelaunch = this.kind;
        int value = (Integer) obj;
        Function3 ternaryFunction = this.listener;
        switch (invitePrelaunch) {
            case 0:
                // Hours become seconds before storing, for example 2 becomes 7200, which
                // formatClock then renders as the text.
                int seconds = value * 3600;
                UnionSignupPick state1 = UnionSignupPick.copy(this.state, 0, 0, null, seconds, 0, 23);
                List kinds = EventSlots.kinds;
                String text = EventSlots.formatClock(seconds);
                ternaryFunction.invoke(state1, "signup_inv_time", text);
                break;
            default:
                // Non-zero kinds store the value unchanged through copy, using mask 15 instead of
                // 23.
                UnionSignupPick state12 = UnionSignupPick.copy(this.state, 0, 0, null, 0, value, 15);
                // A value of 0 or less is reported as empty text, for example 0 gives "" and 5
                // gives "5".
                String text2 = value > 0 ? String.valueOf(value) : "";
                ternaryFunction.invoke(state12, "signup_inv_diff", text2);
                break;
        }
        return unit;
    }
}
