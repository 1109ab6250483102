package app.kvk2;

import kotlin.Unit;

/** Обновление счётчиков запуска и отчёт о них. */
public final class KvkCounterUpdate implements U1.c_2 {
    public final PlayerSearchState owner;
    public final int kind;

    public KvkCounterUpdate(PlayerSearchState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override public Object h(Object p) {
        Object a;
        switch (kind) {
            case 0: {
                // kind 0 records one finished start: pending drops by one, registered starts count
                // as started and the rest as failed.
                boolean registered = (Boolean) p;
                PlayerSearchState owner = this.owner;
                int left = owner.pending - 1;
                // The result is clamped at zero, so a pending of 0 stays 0 instead of
                // becoming -1.
                owner.pending = left < 0 ? 0 : left;
                if (registered) owner.started++;
                else owner.failed++;
                KvkScriptRunner.reportStart(owner);
                a = Unit.INSTANCE;
                break;
            }

            default: {
                int errors = (Integer) p;
                PlayerSearchState owner = this.owner;
                // Other kinds replace connecting with the given count rather than adding to
                // it.
                owner.connecting = errors;
                KvkScriptRunner.reportStart(owner);
                a = Unit.INSTANCE;
                break;
            }
        }
        return a;
    }
}
