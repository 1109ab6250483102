/*
 * Continuation frame for ApplyRequestsKt.requestApply. invokeSuspend records the value it resumes
 * with, flags the label, and calls requestApply again with all seven ordinary arguments null and
 * this frame. The working state, such as unionKey and the StateHolder fields, therefore lives in
 * this object.
 */
package app.union;

import app.async.Resumable;
import app.tasks.SuspendFrame;
import runtime.MessageSink;
import runtime.StateHolder;

public final class UnionStateCoroutine extends SuspendFrame {
    public Object result;
    public int label;
    public GameDataParser state;
    public MessageSink stepRef;
    public StateHolder stepOne;
    public StateHolder stepTwo;
    public StateHolder stepThree;
    public StateHolder helper;
    public String unionKey;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return ApplyRequestsKt.requestApply(null, null, null, null, null, null, null, this);
    }

    public UnionStateCoroutine(Resumable completion) {
        super(completion);
    }
}
