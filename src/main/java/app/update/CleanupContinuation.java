/*
 * Holds the suspended state of CharacterRestorer.checkAndRestore. On resumption it stores the
 * incoming value, sets the top bit of label, and calls checkAndRestore again with itself.
 */
package app.update;

import app.bootstrap.AppComponents;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CleanupContinuation extends ContinuationImpl {
    public CharacterRestorer restorer;
    public AppComponents repository;
    public Object result;
    public int label;

    public CleanupContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, right before checkAndRestore is
        // re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        CharacterRestorer characterRestorer = CharacterRestorer.INSTANCE;
        return CharacterRestorer.checkAndRestore(this);
    }
}
