/*
 * Keeps the saved state between steps of JobManager.pollJob. l stores the outcome, sets the top
 * bit of label, and calls pollJob again with this object.
 */
package app.farm2;

public final class SuspendState extends N1.c_2 {
    public JobManager target;
    public int label;
    public Object result;
    public String key;

    public SuspendState(L1.d continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object outcome) {
        this.result = outcome;
        // Sign bit marks a resumed call.
        this.label |= 0x80000000;
        JobManager jobManager = JobManager.INSTANCE;
        return jobManager.pollJob(this);
    }
}
