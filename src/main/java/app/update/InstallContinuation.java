/*
 * Resumption object for UpdateManager.restoreSessionsAfterUpdate. l stores the resumed result,
 * sets the top bit of stateBits and calls that method again with two nulls and itself, returning
 * its value. No other field is read or written in this class.
 */
package app.update;

import org.json.JSONObject;

import app.bootstrap.AppComponents;

public final class InstallContinuation extends N1.c_2 {
    public AppComponents client;
    public long elapsed;
    public Object result;
    public JSONObject json;
    public UpdateManager owner;
    public long startTime;
    public int stateBits;
    public RestoreDoc pending;

    public InstallContinuation(L1.d continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object object0) {
        this.result = object0;
        this.stateBits |= 0x80000000;
        UpdateManager updateManager0 = UpdateManager.INSTANCE;
        return UpdateManager.restoreSessionsAfterUpdate(null, null, this);
    }
}
