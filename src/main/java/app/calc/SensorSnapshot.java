/*
 * No-argument function whose behaviour depends on kind. Kinds 0 and 2 copy the plan's value, as a
 * string, into its state holder and return Unit. Kind 1 returns a JSON object with "level", and
 * every other kind returns one with "lightLevel", both taken from plan.level(). Any throwable,
 * checked JSON errors included, is rethrown unchanged.
 */
package app.calc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class SensorSnapshot implements U1.a_2 {
    public final int kind;
    public final PlanClickAction plan;

    public SensorSnapshot(PlanClickAction planClickAction, int kind) {
        this.kind = kind;
        this.plan = planClickAction;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    PlanClickAction planClickAction = this.plan;
                    // Example: value 5 sets the state to "5".
                    planClickAction.state.setValue(String.valueOf(planClickAction.value));
                    return Unit.INSTANCE;
                }
                case 1: {
                    // JSONObject.put returns the same object, so the filled object is returned.
                    JSONObject put = new JSONObject().put("level", this.plan.level());
                    Intrinsics.checkNotNullExpressionValue(put, "put(...)");
                    return put;
                }
                case 2: {
                    PlanClickAction planClickAction2 = this.plan;
                    planClickAction2.state.setValue(String.valueOf(planClickAction2.value));
                    return Unit.INSTANCE;
                }
                default: {
                    JSONObject put2 = new JSONObject().put("lightLevel", this.plan.level());
                    Intrinsics.checkNotNullExpressionValue(put2, "put(...)");
                    return put2;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
