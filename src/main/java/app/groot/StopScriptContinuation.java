/*
 * Suspension frame for ScriptRunner.stopScript, holding its scope and result across suspension.
 */
package app.groot;

import app.security.VaultManager;

public final class StopScriptContinuation extends N1.c_2 {
    public VaultManager scope;
    public Object result;
    public int label;

    public final ScriptRunner owner;

    public StopScriptContinuation(final ScriptRunner owner,
                                  final N1.c_2 host) {
        super(host);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // The sign bit tells stopScript to continue from this frame.
        label |= Integer.MIN_VALUE;
        return this.owner.stopScript(null, this);
    }
}
