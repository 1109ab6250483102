/*
 * Suspension frame for ChatRepositoryState.fetchResult. invokeSuspend records the result, marks a
 * resumption by setting the sign bit of label and re-enters fetchResult with this frame.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultStepContinuation extends ContinuationImpl {
    public final ChatRepositoryState owner;
    public ChannelStore store;
    public Object result;
    public int label;

    public ResultStepContinuation(ChatRepositoryState chatRepositoryState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chatRepositoryState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchResult(null, null, null, null, false, this);
    }
}
