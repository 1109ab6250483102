/*
 * Suspension frame for ChatRepositoryState.loadList that holds the api, the game session, the
 * store and a pending value across suspension points.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.license.GameSession;
import app.ui.MainViewModel;

public final class ListStepContinuation extends ContinuationImpl {
    public final ChatRepositoryState owner;
    public Object pending;
    public MainViewModel api;
    public GameSession session;
    public ChannelStore store;
    public Object result;
    public int label;

    public ListStepContinuation(ChatRepositoryState chatRepositoryState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chatRepositoryState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the re-entry into loadList below as a resumption of
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadList(null, null, null, null, this);
    }
}
