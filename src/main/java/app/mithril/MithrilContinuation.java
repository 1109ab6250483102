/*
 * Keeps the last resumed result and a step label for a suspended MithrilTask lookup, and re-enters
 * that lookup with itself as the continuation when resumed.
 */
package app.mithril;

import coroutines.Continuation;

// continuation state of MithrilTask.fetchMithrilValue
public final class MithrilContinuation extends Continuation {
    public Object result;
    public int label;
    public final MithrilTask owner;

    public MithrilContinuation(MithrilTask outer, Continuation cont) {
        super(cont);
        this.owner = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is ORed in, so the lower bits of the label keep their step value while
        // also carrying the flag into fetchMithrilValue.
        this.label |= Integer.MIN_VALUE;
        // The first argument is passed as null; fetchMithrilValue receives this object and works
        // from the stored result and label.
        return owner.fetchMithrilValue(null, this);
    }
}
