/*
 * Suspension frame for ChatRepositoryState.fetchItems that keeps the channel store and the pending
 * result between steps. invokeSuspend sets the sign bit of label to mark a resumption and
 * re-enters fetchItems with this frame.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemStepContinuation extends ContinuationImpl {
    public final ChatRepositoryState owner;
    public ChannelStore store;
    public Object result;
    public int label;

    public ItemStepContinuation(ChatRepositoryState chatRepositoryState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chatRepositoryState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchItems(null, null, null, this);
    }
}
