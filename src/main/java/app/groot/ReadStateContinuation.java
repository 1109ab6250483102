package app.groot;

import app.security.VaultManager;

/**
 * Suspension frame for execute. It holds the scope and the result while suspended.
 */
public final class ReadStateContinuation extends N1.c_2 {
    public VaultManager scope;
    public Object result;
    public int label;

    public final ScriptRunner owner;

    public ReadStateContinuation(ScriptRunner owner, N1.c_2 host) {
        super(host);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // The sign bit marks a resumed call, so execute continues from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
