/*
 * Holds the suspended state of AllianceState2.restore for one owner. Each resumption stores the
 * value in result, sets the sign bit of flags, and calls restore again with this object.
 */
package engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestoreContinuation extends ContinuationImpl {
    public AllianceState2 session;
    public Object result;
    public int flags;
    public final AllianceState2 owner;

    public RestoreContinuation(AllianceState2 allianceState2, ContinuationImpl continuation) {
        super(continuation);
        this.owner = allianceState2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return AllianceState2.restore(owner, this);
    }
}
