/*
 * Chooses how long to wait after the server denies a request. Denial codes in a fixed fatal set
 * climb a per-reason ladder of growing delays. Any other code resets that ladder and gets the
 * server's reported delay or a flat default. nextDelay is synchronized, so the counter and current
 * reason stay consistent across threads.
 */
package app.bridge;

import app.kvk.CharacterResetDialogKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DenyBackoff {
    public static final List defaultSteps;
    public static final Set fatalDenyCodes;
    /**
     * Step delays in milliseconds, each at least 1000. The list is never empty, because an empty
     * input is replaced by defaultSteps.
     */
    public final long[] backoffMs;
    public int denyCount;
    public String denyReason;
    public final long gapMs;
    public boolean pending;
    public long stamp;

    public DenyBackoff(List stepsS, long gapMs) {
        Intrinsics.checkNotNullParameter(stepsS, "stepsS");
        this.gapMs = gapMs;
        // Steps arrive in seconds, and values below 1 are raised to 1. For example, steps [0, 30]
        // become [1000, 30000] ms.
        if (stepsS.isEmpty()) {
            stepsS = defaultSteps;
        }
        ArrayList stepsMs = new ArrayList(CollectionsKt.collectionSizeOrDefault(stepsS, 10));
        Iterator it = stepsS.iterator();
        while (it.hasNext()) {
            stepsMs.add(Long.valueOf(Math.max(1, ((Number) it.next()).intValue()) * 1000L));
        }
        this.backoffMs = CollectionsKt.toLongArray(stepsMs);
        this.denyReason = "";
    }

    /**
     * A positive reportedSinceMs is clamped to 1000..600000 ms. For a fatal code, the counter
     * restarts when the reason changes, and the result is the larger of the reported delay and
     * step[min(count, length) - 1]. With the defaults, a third identical denial gives 120000 ms,
     * and a seventh or later stays at 900000 ms. Any other code resets the ladder, and with no
     * reported delay it waits 5000 ms for "busy", otherwise 60000 ms.
     */
    public final synchronized long nextDelay(String denyCode, long reportedSinceMs) {
        long delay;
        long result;
        Intrinsics.checkNotNullParameter(denyCode, "denyCode");
        delay = reportedSinceMs > 0 ? CharacterResetDialogKt.coerceInLong(reportedSinceMs, 1000L, 600000L) : 0L;
        if (fatalDenyCodes.contains(denyCode)) {
            if (!Intrinsics.areEqual(this.denyReason, denyCode)) {
                this.denyReason = denyCode;
                this.denyCount = 0;
            }
            int count = this.denyCount + 1;
            this.denyCount = count;
            this.pending = false;
            long[] steps = this.backoffMs;
            result = Math.max(delay, steps[Math.min(count, steps.length) - 1]);
        } else {
            this.denyReason = "";
            this.denyCount = 0;
            this.pending = false;
            if (delay <= 0) {
                delay = denyCode.equals("busy") ? 5000L : 60000L;
            }
            result = delay;
        }
        return result;
    }

    static {
        defaultSteps = CollectionsKt.listOf(new Integer[]{60, 60, 120, 300, 600, 900});
        fatalDenyCodes = SetsKt.setOf(new String[]{"license_required", "blocked", "identity_mismatch", "identity_required", "update_app", "update_required", "version", "device_revoked"});
    }
}
