/*
 * Continuation record for AccountSyncManager.runPeriodicSync. l saves the resumed result, sets the
 * top bit of label, and re-enters runPeriodicSync with this object, which carries the saved core
 * and service.
 */
package app.roster;

import app.bootstrap.AppComponents;

public final class PlanLoadContinuation extends N1.c_2 {
    public AppComponents core;
    public int label;
    public Object result;
    public AccountSyncManager service;

    public PlanLoadContinuation(L1.d continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        AccountSyncManager accountSyncManager = AccountSyncManager.INSTANCE;
        return AccountSyncManager.runPeriodicSync(null, this);
    }
}
