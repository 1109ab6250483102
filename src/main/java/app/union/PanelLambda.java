/*
 * Callback that hands every captured value and the composer from g to GrootUi.showActivateEvent.
 * Its constructor takes the host, three flags, a title, a count, two times, a limit, three
 * one-argument and three no-argument function objects and two change values; g passes them on in
 * the same order as the constructor took them and returns Unit.
 */
package app.union;

import G.r_2;
import U1.a_2;
import U1.c_2;
import U1.e_2;
import kotlin.Unit;

public final class PanelLambda implements e_2 {

    public final int changedA;

    public final long startMs;

    public final long durationMs;

    public final int limit;

    public final boolean loading;

    public final c_2 onTap;

    public final GrootSummonState host;

    public final boolean enabled;

    public final boolean expanded;

    public final String title;

    public final int count;

    public final c_2 onLongTap;

    public final c_2 onDismiss;

    public final a_2 leading;

    public final a_2 trailing;

    public final a_2 footer;

    public final int changedB;

    /**
     * Mapping is positional: the long after count goes to durationMs, the int after it to limit,
     * and the next long to startMs, so swapping the two long arguments swaps duration and start
     * with no error.
     */
    public PanelLambda(GrootSummonState grootSummonState, boolean z, boolean z2, boolean z3, String str, int i, long j, int i2, long j2, c_2 function1, c_2 function12, c_2 function13, a_2 function0, a_2 function02, a_2 function03, int i3, int i4) {
        this.host = grootSummonState;
        this.enabled = z;
        this.expanded = z2;
        this.loading = z3;
        this.title = str;
        this.count = i;
        this.durationMs = j;
        this.limit = i2;
        this.startMs = j2;
        this.onTap = function1;
        this.onLongTap = function12;
        this.onDismiss = function13;
        this.leading = function0;
        this.trailing = function02;
        this.footer = function03;
        this.changedA = i3;
        this.changedB = i4;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        r_2 composer = (r_2) obj;
        ((Integer) obj2).intValue();
        // As in ListItemLambda, bit 0 of changedA is set before G.d.g0; changedB is passed to
        // G.d.g0 as stored.
        int g0A = G.d.g0(this.changedA | 1);
        int g0B = G.d.g0(this.changedB);
        GrootSummonState grootSummonState = this.host;
        boolean z = this.enabled;
        boolean z2 = this.expanded;
        boolean z3 = this.loading;
        String str = this.title;
        int i = this.count;
        long j = this.durationMs;
        int i2 = this.limit;
        long j2 = this.startMs;
        c_2 function1 = this.onTap;
        c_2 function12 = this.onLongTap;
        c_2 function13 = this.onDismiss;
        a_2 function0 = this.leading;
        a_2 function02 = this.trailing;
        a_2 function03 = this.footer;
        GrootUi.showActivateEvent(grootSummonState, z, z2, z3, str, i, j, i2, j2, function1, function12, function13, function0, function02, function03, composer, g0A, g0B);
        return Unit.INSTANCE;
    }
}
