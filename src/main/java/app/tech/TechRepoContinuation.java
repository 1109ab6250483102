/*
 * Resume point for PlayerSync.sendSession: it stores the resumed value and re-enters sendSession
 * with itself. Setting the sign bit of label marks the call as a resumption, following the Kotlin
 * coroutine convention.
 */
package app.tech;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TechRepoContinuation extends ContinuationImpl {
    public int label;
    public final PlayerSync this$0;
    public Object result;

    public TechRepoContinuation(PlayerSync playerSync, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = playerSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendSession(null, null, this);
    }
}
