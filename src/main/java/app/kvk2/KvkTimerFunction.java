package app.kvk2;

import app.ui.MainViewModel;

/**
 * Two-argument callback with three behaviours chosen by [kind]:
 * 0 and 1 update a per-key timestamp and raise the captured flag when it is due;
 * any other kind delegates a (pid, script) pair to [KvkScriptRunner].
 */
public final class KvkTimerFunction implements U1.e_2 {
    public final int kind;
    public final long time;
    public final Object state;
    public KvkTimerFunction(long time, kotlin.jvm.internal.Ref.BooleanRef changed, int kind) {
        this.kind = kind;
        this.time = time;
        this.state = changed;
    }
    public KvkTimerFunction(MainViewModel vm, long time) {
        this.kind = 2;
        this.state = vm;
        this.time = time;
    }
    @Override
    public Object g(Object p1, Object p2) {
        // time is fixed at construction, so every call on one instance compares against the same
        // moment.
        long now = time;
        Object state = this.state;
        switch (kind) {
            case 0: {
                // Due when there is no entry yet or now has reached it. Example: now 5000 fires
                // and stores 65000.
                Long last = (Long) p2;
                // The stored value is the next time the entry is due.
                if (last == null || now >= last) { ((kotlin.jvm.internal.Ref.BooleanRef) state).element = true; last = now + 60_000L; }
                return last;
            }
            case 1: {
                Long last = (Long) p2;
                // Stores the last fire time rather than a due time. Example: last 1000 is due
                // again at 301000.
                if (last == null || now - last >= 300_000L) { ((kotlin.jvm.internal.Ref.BooleanRef) state).element = true; last = now; }
                return last;
            }
            // Any kind other than 0 or 1 needs state to be a MainViewModel, or the cast fails.
            default: {
                String pid = (String) p1;
                String script = (String) p2;
                return KvkScriptRunner.isCoolingDown((MainViewModel) state, pid, script, now);
            }
        }
    }
}
