package app.kvk2;

import app.game.GameStateHolder;
import kotlin.Unit;

/** Сверка поколения аккаунта, сброс статуса на RETRY и запись значения в состояние. */
public final class KvkCheckAction implements U1.a_2 {
    public final int kind;
    public final Object arg;
    public final long stamp;

    public KvkCheckAction(int kind, long stamp, Object arg) { this.kind = kind; this.arg = arg; this.stamp = stamp; }

    /**
     * kind 0 reports whether the account's current generation still equals stamp. kind 1 sets
     * RETRY only on that match. Any other kind writes stamp into the holder's response.
     */
    @Override public Object a() {
        switch (kind) {
            case 0: {
                String account = (String) arg;
                long generation = stamp;
                Long currentGeneration = (Long) KvkQuestChecker.overrides.get(account);
                // A missing entry counts as a mismatch, and the Long is unboxed only after the
                // null check.
                return currentGeneration != null && currentGeneration == generation;
            }

            case 1: {
                String account = (String) arg;
                long generation = stamp;
                Long g = (Long) KvkQuestChecker.overrides.get(account);
                // When the generation has moved on, the reset is skipped, so a stale action cannot
                // overwrite a newer status.
                if (g != null && g == generation) {
                    KvkQuestChecker.setStatus(account,
                            new Status(SessionState.RETRY, ""));
                }
                return Unit.INSTANCE;
            }

            default: {
                long cycle = stamp;
                ((GameStateHolder) arg).response.setValue(Long.valueOf(cycle));
                return Unit.INSTANCE;
            }
        }
    }
}
