package app.bootstrap;

import app.game.FeatureMutationAttempt;

/** Hands back the request an attempt was sent with, so that it can be sent again (kind 24: a settings change shown under its dot). */
public final class AttemptAction implements U1.a_2 {
    public final int kind;
    public final FeatureMutationAttempt attempt;

    public AttemptAction(int kind, FeatureMutationAttempt attempt) {
        this.kind = kind;
        this.attempt = attempt;
    }

    @Override
    public final Object a() {
        return this.attempt.parseSerialized();
    }
}
