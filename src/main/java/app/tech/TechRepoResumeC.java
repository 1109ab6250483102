/*
 * Suspension state for PlayerSync.fetchPrefs: invokeSuspend stores the resume value in result,
 * sets the sign bit of label as the resume marker, and calls fetchPrefs again with this object as
 * its continuation.
 */
package app.tech;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TechRepoResumeC extends ContinuationImpl {
    public PlayerSync L$0;
    public int label;
    public Object result;
    public final PlayerSync this$0;

    public TechRepoResumeC(PlayerSync playerSync, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = playerSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPrefs(this);
    }
}
