/*
 * Holds the state of a suspended FortuneStore.refreshState call. The fields keep the values that
 * call needs after a suspension. On resume, invokeSuspend stores the result and flags the label,
 * then calls refreshState again with null arguments and this object as the continuation.
 */
package app.autopick;

import org.json.JSONObject;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WishContinuation extends ContinuationImpl {
    public FortuneStore state;
    public Object lastValue;
    public JSONObject json;
    public String name;
    public long amount;
    /**
     * The value or failure handed in when the call resumes.
     */
    public Object result;
    public int label;
    public final FortuneStore owner;

    public WishContinuation(FortuneStore fortuneStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = fortuneStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call for refreshState.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshState(null, null, null, this);
    }
}
