/*
 * Keeps the locals and the resume value of UnionQuestViewsKt.requestQuests while it is suspended;
 * l stores the value, flags stateBits and calls requestQuests again with this object as its
 * continuation.
 */
package app.union;

import G.g0_2;
import G.l0_2;
import G.m0_2;

public final class ApplyContinuation extends N1.c_2 {

    public int stage;

    public Object result;

    public m0_2 lastApply;

    // The sign bit marks a resumed call for the suspend function's state machine.
    public int stateBits;

    public boolean first;

    public GameDataParser owner;

    public g0_2 labelState;

    public g0_2 flagState;

    public l0_2 counter;

    public g0_2 cursorState;

    public g0_2 enabledState;

    public ApplyContinuation(L1.d continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        // Only the continuation carries data here; every other argument is null or false.
        return UnionQuestViewsKt.requestQuests(null, null, null, null, null, null, null, null, false, this);
    }
}
