/*
 * Suspension frame for ChatRepositoryState.poll that keeps the repository, the api, the game
 * session and the store between suspension points; label records the resume point.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.license.GameSession;
import app.ui.MainViewModel;

public final class PollStepContinuation extends ContinuationImpl {
    public final ChatRepositoryState owner;
    public ChatRepositoryState repository;
    public MainViewModel api;
    public GameSession session;
    public ChannelStore store;
    public Object result;
    public int label;

    public PollStepContinuation(ChatRepositoryState chatRepositoryState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chatRepositoryState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption of the same frame rather
        // than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.poll(null, null, null, this);
    }
}
