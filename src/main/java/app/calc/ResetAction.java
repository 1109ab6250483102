/*
 * Runs a no-argument action that clears a loading flag and then reports a position. Every kind
 * sets loading to Boolean.FALSE and then calls callback with position. Kinds 1 to 5 first read a
 * static field from SolvoTixScreensKt, TimeWindowScreensKt, GrootUi, ScheduleComponents or
 * SignupScreensKt, and kind 0 reads none.
 */
package app.calc;

import app.solvotix.SolvoTixScreensKt;
import app.groot.TimeWindowScreensKt;
import app.union.GrootUi;
import app.union.ScheduleComponents;
import app.union.SignupScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetAction implements U1.a_2 {
    public final int kind;
    public final int position;
    public final G.g0_2 loading;
    public final Function1 callback;

    /**
     * The first int is the position handed to callback and the second is the kind. Any kind
     * outside 0 to 4 takes the SignupScreensKt branch.
     */
    public ResetAction(int i2, int i3, G.g0_2 loading, Function1 function) {
        this.kind = i3;
        this.loading = loading;
        this.callback = function;
        this.position = i2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 function = this.callback;
        int i2 = this.position;
        G.g0_2 state = this.loading;
        switch (this.kind) {
            case 0:
                // The flag is cleared before the callback runs, so a callback that reads loading
                // already sees false. position is boxed to an Integer for Function1.invoke.
                state.setValue(Boolean.FALSE);
                function.invoke(i2);
                return unit;
            case 1:
                // the unused reads below load the class that holds the field
                float cardWidth = SolvoTixScreensKt.cardWidth;
                state.setValue(Boolean.FALSE);
                function.invoke(i2);
                return unit;
            case 2:
                float rowHeight = TimeWindowScreensKt.rowHeight;
                state.setValue(Boolean.FALSE);
                function.invoke(i2);
                return unit;
            case 3:
                int zero = GrootUi.ZERO;
                state.setValue(Boolean.FALSE);
                function.invoke(i2);
                return unit;
            case 4:
                int none = ScheduleComponents.NONE;
                state.setValue(Boolean.FALSE);
                function.invoke(i2);
                return unit;
            default:
                int signupZero = SignupScreensKt.ZERO;
                state.setValue(Boolean.FALSE);
                function.invoke(i2);
                return unit;
        }
    }
}
