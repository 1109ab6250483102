package app.game;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import domain.TranslationOps;
import app.ui.MainViewModel;

/**
 * Keeps the state of a suspended TranslationOps.translateItem call (the alliance move); label records where execution
 * resumes.
 */
public final class PurchaseContinuation extends ContinuationImpl {
    public MainViewModel client;
    public String sessionId;
    public String requestId;
    public long startedAt;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        // Arguments are null or false because the resumed call continues from the state held in
        // this object.
        return TranslationOps.translateItem(null, null, null, false, this);
    }

    public PurchaseContinuation(Continuation continuation) {
        super(continuation);
    }
}
