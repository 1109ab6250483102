/*
 * Session action keyed "kvk_match_end" that runs on a throttle. Each run initialises
 * AssignmentFiles from the context's owner and sets candidates. It then launches an
 * AssignmentRefreshTask on AssignmentFiles.scope. The schedule lives in the static lastCheckTime,
 * shared by every caller through INSTANCE.
 */
package app.kvk2;

import app.autopilot.SessionAction;
import app.bootstrap.AppComponents;
import app.security.VaultManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class KvkMatchEndChecker implements SessionAction {

    public static volatile long lastCheckTime;
    public static final KvkMatchEndChecker INSTANCE = new KvkMatchEndChecker();

    @Override
    public final Object execute(VaultManager ctx, Continuation completion) {
        long currentTimeMillis = System.currentTimeMillis();
        long lastCheckTime2 = lastCheckTime;
        Unit unit = Unit.INSTANCE;
        // A zero time means no check has run yet in this process.
        if (lastCheckTime2 == 0) {
            // first call only schedules the first check 20 s later
            lastCheckTime = currentTimeMillis + 20000;
            return unit;
        } else if (currentTimeMillis < lastCheckTime) {
            return unit;
        } else {
            // afterwards the check runs at most every 5 minutes
            lastCheckTime = currentTimeMillis + 300000;
            AssignmentFiles.initialize((AppComponents) ctx.owner);
            AssignmentFiles.candidates = true;
            // The refresh is launched only when enabled and a job is current; initialisation and
            // the candidates flag happen on every check regardless.
            if (AssignmentFiles.enabled && AssignmentFiles.currentJob != null) {
                f2.z_2.t(AssignmentFiles.scope, null, null, new AssignmentRefreshTask(2, null), 3);
            }
            return unit;
        }
    }

    @Override
    public final String getKey() {
        return "kvk_match_end";
    }
}
