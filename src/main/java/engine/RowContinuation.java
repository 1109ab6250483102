/*
 * Carries the suspended state of AllianceState2.awaitRow for one owner. Resuming saves the value
 * in result, sets the sign bit of flags, and calls awaitRow again with a null middle argument and
 * this object.
 */
package engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RowContinuation extends ContinuationImpl {
    public AllianceState2 session;
    public MessageArgs row;
    public Object result;
    public final AllianceState2 owner;
    public int flags;

    public RowContinuation(AllianceState2 allianceState2, ContinuationImpl continuation) {
        super(continuation);
        this.owner = allianceState2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return AllianceState2.awaitRow(owner, null, this);
    }
}
