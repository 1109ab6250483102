/*
 * Replays one row-drawing call with the composer given to invoke and ignores the second invoke
 * argument. The constructor overload picks the target: (int, JSONObject, int) sets kind 0 for
 * CalculatorSections.showBonusRows, and (JSONObject, int, int) sets kind 1 for
 * StageComposables.PlaceRow.
 */
package app.calc;

import app.game.StageComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

public final class ElementOp implements Function2 {
    public final int kind;
    public final int index;
    public final JSONObject params;
    public final int count;

    public ElementOp(int i2, JSONObject jSONObject, int i3) {
        this.kind = 0;
        this.index = i2;
        this.params = jSONObject;
        this.count = i3;
    }

    public ElementOp(JSONObject jSONObject, int i2, int i3) {
        this.kind = 1;
        this.params = jSONObject;
        this.index = i2;
        this.count = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.kind;
        // The composer is cast before the switch, so a first argument that is not a composer fails
        // for either kind.
        G.r_2 composer0 = (G.r_2) obj;
        switch (i2) {
            case 0:
                int x = G.d.g0(this.count | 1);
                CalculatorSections.showBonusRows(this.index, x, composer0, this.params);
                break;
            default:
                int x2 = G.d.g0(this.count | 1);
                StageComposables.PlaceRow(this.index, x2, composer0, this.params);
                break;
        }
        return Unit.INSTANCE;
    }
}
