/*
 * Callback that hands every value it captured, plus the composer given to g, to
 * GrootUi.showScheduledPrize. The constructor stores the host state, two texts, two flags, a code,
 * a time and four function objects; g reads them back in the callee's argument order, adds two
 * adjusted change values and returns Unit.
 */
package app.union;

import G.r_2;
import U1.a_2;
import U1.c_2;
import U1.e_2;
import kotlin.Unit;

public final class ListItemLambda implements e_2 {

    public final long timeMs;

    public final boolean enabled;

    public final GrootSummonState host;

    public final String label;

    public final String subtitle;

    public final int code;

    public final c_2 onClick;

    public final boolean active;

    public final c_2 onLongClick;

    public final a_2 trailing;

    public final a_2 leading;

    public final int changedA;

    public final int changedB;

    /**
     * Parameter order differs from field order: the four function parameters become leading,
     * onClick, onLongClick and trailing in that order, and the last two ints become changedA and
     * changedB.
     */
    public ListItemLambda(GrootSummonState grootSummonState, String str, boolean z, String str2, int i, boolean z2, long j, a_2 function0, c_2 function1, c_2 function12, a_2 function02, int i2, int i3) {
        this.host = grootSummonState;
        this.label = str;
        this.enabled = z;
        this.subtitle = str2;
        this.code = i;
        this.active = z2;
        this.timeMs = j;
        this.leading = function0;
        this.onClick = function1;
        this.onLongClick = function12;
        this.trailing = function02;
        this.changedA = i2;
        this.changedB = i3;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        r_2 composer = (r_2) obj;
        ((Integer) obj2).getClass();
        // changedA has bit 0 set before going through G.d.g0, while changedB goes through G.d.g0
        // as stored.
        int g0A = G.d.g0(this.changedA | 1);
        int g0B = G.d.g0(this.changedB);
        GrootSummonState grootSummonState = this.host;
        String str = this.label;
        boolean z = this.enabled;
        String str2 = this.subtitle;
        int i = this.code;
        boolean z2 = this.active;
        long j = this.timeMs;
        a_2 function0 = this.leading;
        c_2 function1 = this.onClick;
        c_2 function12 = this.onLongClick;
        a_2 function02 = this.trailing;
        GrootUi.showScheduledPrize(grootSummonState, str, z, str2, i, z2, j, function0, function1, function12, function02, composer, g0A, g0B);
        return Unit.INSTANCE;
    }
}
