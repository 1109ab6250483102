/*
 * Suspension frame for ChatRepositoryState.syncEach. It carries the api, the game session, the
 * store and the iterator, so a loop over items can resume at the element where it stopped.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.license.GameSession;
import app.ui.MainViewModel;

import java.util.Iterator;

public final class IteratorStepContinuation extends ContinuationImpl {
    public final ChatRepositoryState owner;
    public MainViewModel api;
    public GameSession session;
    public ChannelStore store;
    public Iterator iterator;
    public Object result;
    public int label;

    public IteratorStepContinuation(ChatRepositoryState chatRepositoryState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chatRepositoryState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks this call as a resumption of the same frame rather than a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncEach(null, null, null, this);
    }
}
