/*
 * Reports a decision on one cross-server application row: a() passes an event name, the row's id
 * and its server to tracker.e, and mode picks the name.
 */
package app.union;

import kotlin.Unit;

public final class CrossEventLogger implements U1.a_2 {
    public final int mode;
    public final R5ApplyRow row;
    public final U1.f tracker;

    public CrossEventLogger(U1.f ternaryFunction, R5ApplyRow r5ApplyRow, int i) {
        this.mode = i;
        this.tracker = ternaryFunction;
        this.row = r5ApplyRow;
    }

    @Override // U1.a_2
    public final Object a() {
        // Mode 0 sends "cross_refuse"; every other mode, 1 included, sends "cross_accept".
        switch (this.mode) {
            case 0:
                R5ApplyRow r5ApplyRow = this.row;
                this.tracker.e("cross_refuse", r5ApplyRow.id, r5ApplyRow.server);
                return Unit.INSTANCE;
            default:
                R5ApplyRow r5ApplyRow2 = this.row;
                this.tracker.e("cross_accept", r5ApplyRow2.id, r5ApplyRow2.server);
                return Unit.INSTANCE;
        }
    }
}
