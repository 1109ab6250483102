/*
 * Binds stored arguments to one of four render calls and runs it when g is invoked with a G.r_2
 * and an Integer. kind picks the call. Each branch passes G.d.g0 of a stored int with bit 1 set,
 * along with the string or JSON, count and the stored object. Kind 0 takes that int from flags and
 * passes index on, while the other kinds take it from index and pass flags last.
 */
package app.calc;

import app.farm.AllianceLogContent;
import app.farm.BattlePassStatus;
import app.farm2.FrostScreenKt;

import kotlin.Unit;
import org.json.JSONObject;

public final class BoundAction implements U1.e_2 {
    public final int kind;
    public final Object arg;
    public final int count;
    public final Object extra;
    public final int index;
    public final int flags;

    /**
     * For kind 1, i3 is the int that is ORed with 1 and i4 is passed last to renderInfoText.
     */
    public BoundAction(int i2, int i3, int i4, String str, String str2) {
        this.kind = 1;
        this.arg = str;
        this.count = i2;
        this.extra = str2;
        this.index = i3;
        this.flags = i4;
    }

    public BoundAction(JSONObject jSONObject, int i2, int i3, U1.c_2 function1, int i4) {
        this.kind = 0;
        this.arg = jSONObject;
        this.count = i2;
        this.index = i3;
        this.extra = function1;
        this.flags = i4;
    }

    public BoundAction(int i2, String str, Object obj, int i3, int i4, int i5) {
        this.kind = i5;
        this.count = i2;
        this.arg = str;
        this.extra = obj;
        this.index = i3;
        this.flags = i4;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i2 = this.kind;
        int i3 = this.flags;
        int i4 = this.index;
        Object obj3 = this.extra;
        Object obj4 = this.arg;
        switch (i2) {
            case 0:
                // The second argument only has to be an Integer; its value is unboxed and dropped.
                G.r_2 composer = (G.r_2) obj;
                ((Integer) obj2).intValue();
                // Sets bit 1 before G.d.g0, e.g. flags 6 becomes 7.
                int changed = G.d.g0(i3 | 1);
                CalculatorSections.drawRewardRow((JSONObject) obj4, this.count, i4, (U1.c_2) obj3, composer, changed);
                return Unit.INSTANCE;
            case 1:
                G.r_2 composer2 = (G.r_2) obj;
                ((Integer) obj2).intValue();
                int changed2 = G.d.g0(i4 | 1);
                FrostScreenKt.renderInfoText((String) obj4, this.count, (String) obj3, composer2, changed2, i3);
                return Unit.INSTANCE;
            case 2:
                G.r_2 composer3 = (G.r_2) obj;
                ((Integer) obj2).intValue();
                int changed3 = G.d.g0(i4 | 1);
                BattlePassStatus.showSelectionBar(this.count, (String) obj4, (U1.a_2) obj3, composer3, changed3, i3);
                return Unit.INSTANCE;
            default:
                G.r_2 composer4 = (G.r_2) obj;
                ((Integer) obj2).intValue();
                int changed4 = G.d.g0(i4 | 1);
                AllianceLogContent.NumberedLabel(this.count, (String) obj4, (S.q_2) obj3, composer4, changed4, i3);
                return Unit.INSTANCE;
        }
    }
}
