/*
 * Saves a resumed result and re-enters owner.animateTo, passing itself as the continuation.
 */
package app.ui;

import app.core.TaggedHolder;

public final class FlingContinuation extends N1.c_2 {
    public TaggedHolder L$0;
    public float F$0;
    public float F$1;
    public Object result;
    public int label;

    public final TaggedHolder owner;

    public FlingContinuation(TaggedHolder dVar, N1.c_2 continuation) {
        super(continuation);
        owner = dVar;
    }

    @Override
    public final Object l(Object obj) {
        result = obj;
        // Sets the top bit and keeps the rest; for example, label 1 becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        return owner.animateTo(0L, 0L, this);
    }
}
