/*
 * Holds the suspended state of AllianceState2.awaitTyped for one owner. Resuming stores the value
 * in result, sets the sign bit of flags, and re-enters awaitTyped with a null middle argument and
 * this object. This class never writes session, handle or listener itself.
 */
package engine;

import fetch.FetchRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TypedContinuation extends ContinuationImpl {
    public AllianceState2 session;
    public AccountRow handle;
    public FetchRequest listener;
    public Object result;
    public int flags;
    public final AllianceState2 owner;

    public TypedContinuation(AllianceState2 allianceState2, ContinuationImpl continuation) {
        super(continuation);
        this.owner = allianceState2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return AllianceState2.awaitTyped(owner, null, this);
    }
}
