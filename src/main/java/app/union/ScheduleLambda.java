/*
 * Stores a call to AllianceUiKt.StatusText and replays it with the composer when invoked, ignoring
 * the second argument.
 */
package app.union;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScheduleLambda implements Function2 {
    public final String text;
    public final int size;
    public final S.q_2 style;
    public final long duration;
    public final int flags;
    public final int index;

    public ScheduleLambda(String txt, int size, S.q_2 modifier, long colorLong, int flags, int index) {
        this.text = txt;
        this.size = size;
        this.style = modifier;
        this.duration = colorLong;
        this.flags = flags;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composeValue, Object flags) {
        G.r_2 composer = (G.r_2) composeValue;
        ((Number) flags).intValue();
        // The captured flags get their lowest bit set before G.d.g0, so 2 becomes 3; index is
        // passed through unchanged.
        int flagsUpdate = G.d.g0(this.flags | 1);
        // The field named duration fills StatusText's fourth argument, where the constructor took
        // colorLong.
        long colorLong = this.duration;
        int extra = this.index;
        AllianceUiKt.StatusText(this.text, this.size, this.style, colorLong, composer, flagsUpdate, extra);
        return Unit.INSTANCE;
    }
}
