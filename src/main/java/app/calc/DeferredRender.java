/*
 * Captures a GameState, two JSONObjects, a CalcState and an int so that
 * CalculatorSections.weekPlan can be called later with the composer passed to invoke. The second
 * invoke argument is ignored.
 */
package app.calc;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

public final class DeferredRender implements Function2 {
    public final int kind;
    public final int owner;
    public final JSONObject primaryJson;
    public final JSONObject secondaryJson;
    public final CalcState weight;
    public final GameState height;

    public DeferredRender(GameState calcViewModel, JSONObject jSONObject, JSONObject jSONObject2, CalcState calcState, int i2, int i3) {
        this.kind = i3;
        this.height = calcViewModel;
        this.primaryJson = jSONObject;
        this.secondaryJson = jSONObject2;
        this.weight = calcState;
        this.owner = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 and every other kind make the same weekPlan call with the same fields, so the
        // kind given to the constructor does not change what is drawn.
        switch (this.kind) {
            case 0:
                G.r_2 composer0 = (G.r_2) obj;
                // owner, not kind, is the int that gets its low bit set before G.d.g0.
                int x = G.d.g0(this.owner | 1);
                CalculatorSections.weekPlan(this.height, this.primaryJson, this.secondaryJson, this.weight, composer0, x);
                break;
            default:
                G.r_2 composer02 = (G.r_2) obj;
                int x2 = G.d.g0(this.owner | 1);
                CalculatorSections.weekPlan(this.height, this.primaryJson, this.secondaryJson, this.weight, composer02, x2);
                break;
        }
        return Unit.INSTANCE;
    }
}
