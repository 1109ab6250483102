/*
 * Carries the state of a suspended KvkQuestChecker.dispatchKvkFire call. When l runs, it saves the
 * result, sets label's top bit, and calls dispatchKvkFire again with three nulls and this
 * continuation.
 */
package app.kvk2;

import app.license.GameCharacter;

public final class ProcessContinuation extends N1.c_2 {
    public KvkQuestChecker owner;
    public GameCharacter session;
    public String key;
    public Object result;
    public int label;
    public final KvkQuestChecker service;

    public ProcessContinuation(final KvkQuestChecker service, final N1.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object l(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.dispatchKvkFire(null, null, null, this);
    }
}
