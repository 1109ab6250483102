/*
 * Continuation record for AccountSyncManager.runMonitorLoop. It keeps the loop's saved core and
 * service, a label and the last result. l stores the result and re-enters runMonitorLoop with this
 * object.
 */
package app.roster;

import app.bootstrap.AppComponents;

public final class PlanActionContinuation extends N1.c_2 {
    public AppComponents core;
    public int label;
    public Object result;
    public AccountSyncManager service;
    public int state;

    public PlanActionContinuation(L1.d continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Here the top bit goes into state, not label, before runMonitorLoop is re-entered with
        // this object.
        this.state |= Integer.MIN_VALUE;
        AccountSyncManager accountSyncManager = AccountSyncManager.INSTANCE;
        return AccountSyncManager.runMonitorLoop(null, this);
    }
}
