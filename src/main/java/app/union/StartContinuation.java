/*
 * Keeps the locals and resume value of UnionTechScreen.fetchTechState while it is suspended; l
 * stores the value, flags stateBits and calls fetchTechState again with this object, passing null
 * or false for every other argument.
 */
package app.union;

import G.g0_2;
import G.m0_2;

public final class StartContinuation extends N1.c_2 {

    public GameDataParser owner;

    public m0_2 pending;

    public boolean first;

    public g0_2 lastApply;

    public g0_2 enabledState;

    public m0_2 pageState;

    // The sign bit marks a resumed call for the suspend function's state machine.
    public int stateBits;

    public Object result;

    public StartContinuation(L1.d continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return UnionTechScreen.fetchTechState(null, null, null, null, null, null, false, this);
    }
}
