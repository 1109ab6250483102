/*
 * Suspension frame for ScriptRunner.decideAndRun, keeping the scope, time, repository and snapshot
 * it needs after resuming, plus the result and state label.
 */
package app.groot;

import app.license.GameSession;
import app.security.VaultManager;

import java.time.Instant;

public final class LoadSnapshotContinuation extends N1.c_2 {
    public VaultManager scope;
    public Instant time;
    public ScriptRunner repository;
    public GameSession snapshot;
    public Object result;
    public int label;

    public final ScriptRunner owner;

    public LoadSnapshotContinuation(ScriptRunner owner, N1.c_2 host) {
        super(host);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // With the sign bit set, decideAndRun resumes from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.decideAndRun(null, null, this);
    }
}
