package app.update;

import android.content.Context;

public final class OwnerContinuation extends N1.c_2 {
    public Object result;
    public final UpdateManager owner;
    public int stateBits;
    public Context context;

    public OwnerContinuation(UpdateManager updateManager0, N1.c_2 continuation) {
        super(continuation);
        this.owner = updateManager0;
    }

    @Override
    public final Object l(Object object0) {
        this.result = object0;
        this.stateBits |= 0x80000000;
        // Records the result, sets the top bit of stateBits, and re-enters refreshMandatoryUpdate with a
        // null context.
        return this.owner.refreshMandatoryUpdate(null, this);
    }
}
