package app.game;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.MainViewModel;

/**
 * Keeps the state of a suspended searchQueryTask call in its search mode (2); label records where execution resumes.
 */
public final class SubmitContinuation extends ContinuationImpl {
    public MainViewModel client;
    public BoardState source;
    public String requestId;
    public long startedAt;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        // Arguments are null because the resumed call continues from the state held in this
        // object.
        return SearchQueryTaskKt.searchQueryTask(2, null, null, null, this);
    }

    public SubmitContinuation(Continuation continuation) {
        super(continuation);
    }
}
