/*
 * A suspend-style job built with an arity of 2 that reacts to a construction view's enabled flag.
 * While the flag is on, it marks the shared ConstructionState as dirty. When it runs with the flag
 * off and the state still dirty, it clears dirty and asks MainViewModel to run one home-land read
 * for the land id. The dirty flag is the only state it changes, and several runs of this job share
 * it.
 */
package app.game;

import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class HomeLandSyncJob extends N1.j_2 implements U1.e_2 {
    public final boolean enabled;
    public final ConstructionState state;
    public final String landId;
    public final MainViewModel launcher;

    public HomeLandSyncJob(boolean z, ConstructionState constructionState, String str, MainViewModel mainViewModel, L1.d continuation) {
        super(2, continuation);
        this.enabled = z;
        this.state = constructionState;
        this.landId = str;
        this.launcher = mainViewModel;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        ((HomeLandSyncJob) j((L1.d) obj2, (f2.x_2) obj)).l(unit);
        return unit;
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new HomeLandSyncJob(this.enabled, this.state, this.landId, this.launcher, continuation);
    }

    @Override
    public final Object l(Object obj) {
        j0.c_2.q0(obj);
        boolean z = this.enabled;
        ConstructionState constructionState = this.state;
        // Enabled runs only set dirty. The read waits until a later run with the flag off, so
        // several changes while enabled lead to a single read.
        if (z) {
            constructionState.dirty = true;
        } else if (constructionState.dirty) {
            // dirty is cleared before the blank check, so a blank land id also drops the pending
            // change without reading.
            constructionState.dirty = false;
            String str = this.landId;
            if (!StringsKt.isBlank(str)) {
                // The task key ends with the land id: id 42 gives "home_land:read:42". The poller
                // gets the same launcher, state and id.
                this.launcher.runTaskOnce("home_land:read:".concat(str), new OperationStatusPoller(null, this.launcher, constructionState, str));
            }
        }
        return Unit.INSTANCE;
    }
}
