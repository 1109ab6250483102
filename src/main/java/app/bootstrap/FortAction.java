package app.bootstrap;

import app.kvk2.KvkControlRun;
import app.kvk2.KvkMessagesKt;

/**
 * Builds a KvK control request for its run when called. Kind 11: the run's next step (ready, then start) as
 * KvkMessagesKt.buildRunRequest writes it; a run with no next step fails with the builder's "action".
 */
public final class FortAction implements U1.a_2 {
    public final int kind;
    public final Object target;

    public FortAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        KvkControlRun run = (KvkControlRun) this.target;
        return KvkMessagesKt.buildRunRequest(KvkMessagesKt.nextAction(run), run.runId, run.mode);
    }
}
