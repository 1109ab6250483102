/*
 * Draws one slot label whose text comes from CalculatorSections.getSlotText(key, index,
 * prefIndex). The label is coloured and styled as highlighted when prefIndex equals pageCount.
 */
package app.calc;

import app.ui.AppTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

public final class ContentOp implements Function2 {
    public final int pageCount;
    public final int prefIndex;
    public final JSONObject index;
    public final int key;

    public ContentOp(int i2, int i3, JSONObject jSONObject, int i5) {
        this.prefIndex = i2;
        this.pageCount = i3;
        this.index = jSONObject;
        this.key = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G.r_2 composer0 = (G.r_2) obj;
        // skip when the inputs are unchanged and the composer may skip
        if ((((Number) obj2).intValue() & 3) != 2 || !composer0.E()) {
            String s = CalculatorSections.getSlotText(this.key, this.index, this.prefIndex);
            // Both the colour and the F0.k_2 style switch on the same prefIndex == pageCount test,
            // so the selected slot changes in both at once.
            D.H0_2.b(s, null, this.prefIndex == this.pageCount ? AppTheme.highlightColor : AppTheme.textColor, 0L, null,
                    this.prefIndex == this.pageCount ? F0.k_2.i : F0.k_2.h, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer0, 0, 0, 131034);
        } else {
            composer0.U();
        }
        return Unit.INSTANCE;
    }
}
