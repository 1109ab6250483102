/*
 * Stores the arguments of one GameWidgets.drawSourceSpentLeft call and makes that call when
 * invoked with a composer. The second invoke argument is ignored.
 */
package app.calc;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelOp implements Function2 {
    public final String label;
    public final long start;
    public final long end;
    public final long period;
    public final float alpha;
    public final int color;
    public final int size;

    public LabelOp(String str, long j, long j2, long j3, float f2, int i2, int i3) {
        this.label = str;
        this.start = j;
        this.end = j2;
        this.period = j3;
        this.alpha = f2;
        this.color = i2;
        this.size = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G.r_2 composer0 = (G.r_2) obj;
        // Only color gets its low bit set before G.d.g0, so 2 becomes 3. size goes through
        // unchanged as the last argument.
        int x = G.d.g0(this.color | 1);
        float f2 = this.alpha;
        GameWidgets.drawSourceSpentLeft(this.label, this.start, this.end, this.period, f2, composer0, x, this.size);
        return Unit.INSTANCE;
    }
}
