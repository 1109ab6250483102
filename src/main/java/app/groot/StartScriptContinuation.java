/*
 * Suspension frame for ScriptRunner.startScript, holding its scope and result while suspended.
 */
package app.groot;

import app.security.VaultManager;

public final class StartScriptContinuation extends N1.c_2 {
    public VaultManager scope;
    public Object result;
    public int label;

    public final ScriptRunner owner;

    public StartScriptContinuation(final ScriptRunner owner,
                                   final N1.c_2 host) {
        super(host);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // With the sign bit set, startScript treats this call as a resume from this frame.
        label |= Integer.MIN_VALUE;
        return this.owner.startScript(null, null, 0L, this);
    }
}
