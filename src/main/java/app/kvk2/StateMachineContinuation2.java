/*
 * Suspension frame for SessionStateCache.refreshSession, holding the locals saved across a
 * suspension and the current label. invokeSuspend stores the result, sets the sign bit of label to
 * mark a resume, and re-enters refreshSession with this frame so it continues from label.
 */
package app.kvk2;

import coroutines.Continuation;

public final class StateMachineContinuation2 extends Continuation {
    public SessionStateCache savedCache;
    public String savedFirst;
    public String savedSecond;
    public long savedLong;
    public boolean done;
    public Object result;
    public int label;
    public final SessionStateCache target;

    public StateMachineContinuation2(SessionStateCache sessionStateCache, Continuation completion) {
        super(completion);
        this.target = sessionStateCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.target.refreshSession(null, null, null, 0L, this);
    }
}
