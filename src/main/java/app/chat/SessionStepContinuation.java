/*
 * Suspension frame for ChatRepositoryState.loadSession that keeps the repository and the store
 * across suspension. invokeSuspend stores the result, sets the sign bit of label to flag a
 * resumption and calls loadSession again with this frame.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionStepContinuation extends ContinuationImpl {
    public final ChatRepositoryState owner;
    public ChatRepositoryState repository;
    public ChannelStore store;
    public Object result;
    public int label;

    public SessionStepContinuation(ChatRepositoryState chatRepositoryState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chatRepositoryState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSession(null, null, null, this);
    }
}
