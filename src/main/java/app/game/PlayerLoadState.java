/*
 * Holds loader, key and result slots for resuming RunStateFetch.fetchRunState.
 */
package app.game;

import app.farm.RunStateFetch;
import app.state.RunStateHolder;

public final class PlayerLoadState extends N1.c_2 {
    public RunStateHolder loader;
    public String key;
    public Object result;
    public int stateBits;

    public PlayerLoadState(L1.d continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // l stores the incoming value in result and sets the sign bit of stateBits, then re-enters
        // fetchRunState with nulls and this object as the last argument.
        this.stateBits |= Integer.MIN_VALUE;
        return RunStateFetch.fetchRunState(null, null, null, this);
    }
}
