/*
 * Suspension frame for ChatRepositoryState.setFlag. Its fields keep the repository, store, entry
 * and flag between suspension points, and label records where setFlag resumes.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagStepContinuation extends ContinuationImpl {
    public final ChatRepositoryState owner;
    public ChatRepositoryState repository;
    public ChannelStore store;
    public ChannelEntry entry;
    public boolean flag;
    public Object result;
    public int label;

    public FlagStepContinuation(ChatRepositoryState chatRepositoryState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chatRepositoryState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the re-entry below as a resumption of this frame
        // rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.setFlag(null, null, null, null, false, this);
    }
}
