/*
 * Holds state for resuming fetchSessionStatus. l stores the resume value, sets the sign bit of
 * label, and calls fetchSessionStatus again with this object.
 */
package app.farm2;

/** Продолжение приостанавливаемого вызова {@link SessionMonitor#fetchSessionStatus}. */
public final class SuspendContinuation extends N1.c_2 {
    public String tag;

    public Object result;

    public int label;

    public SuspendContinuation(L1.d continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SessionMonitor.INSTANCE.fetchSessionStatus(null, this);
    }
}
