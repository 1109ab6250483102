package app.game;

import app.core.DataLoader;
import app.farm.AllianceLogContent;

public final class PlayerLoadState extends N1.c_2 {
    public DataLoader loader;
    public String key;
    public Object result;
    public int stateBits;

    public PlayerLoadState(L1.d continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Resume entry: stores the result, sets the sign bit of stateBits and re-enters
        // fetchRunState with this object.
        this.stateBits |= Integer.MIN_VALUE;
        return AllianceLogContent.fetchRunState(null, null, null, this);
    }
}
