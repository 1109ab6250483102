/*
 * Writes values into a TotalsForm according to kind. Kind 0 fills lock and context from a
 * ResourceTotals and passes its tier to stateByName.g. Kind 1 sets lock from a String, and any
 * other kind sets context from a String.
 */
package app.calc;

import app.form.TotalsForm;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueBinder implements Function1 {
    public final int kind;
    public final TotalsForm target;

    public ValueBinder(TotalsForm target, int i2) {
        this.kind = i2;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ResourceTotals totals = (ResourceTotals) obj;
                // String.valueOf turns each number into text before it is stored, so lock and
                // context receive strings whichever kind runs.
                String s = String.valueOf(totals.total);
                TotalsForm form = this.target;
                ((G.o0) form.lock).setValue(s);
                String s2 = String.valueOf(totals.spent);
                ((G.o0) form.context).setValue(s2);
                ((G.l0_2) form.stateByName).g(totals.tier);
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                TotalsForm form2 = this.target;
                ((G.o0) form2.lock).setValue(str);
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                TotalsForm form3 = this.target;
                ((G.o0) form3.context).setValue(str2);
                return Unit.INSTANCE;
        }
    }
}
