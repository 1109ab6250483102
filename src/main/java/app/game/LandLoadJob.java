/*
 * Coroutine body that prepares the land-detail state for a given land id and then schedules a read
 * task for it. When the id differs from the one last stored, it first clears the title, subtitle,
 * rows and status. For a non-blank id it then asks the view model to run an OperationStatusPoller
 * under a key derived from that id.
 */
package app.game;

import app.battle.BattleUtils;
import app.text.StringUtils;
import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import app.functional.BinaryFunction;

public final class LandLoadJob extends SuspendLambda implements BinaryFunction {
    /**
     * Shared state object that is both reset here and handed to the poller. Its message field
     * stores the last land id seen.
     */
    public final ConstructionState landState;
    public final String landId;
    public final MainViewModel rpc;

    public LandLoadJob(Continuation continuation, MainViewModel mainViewModel, ConstructionState propState, String landId) {
        super(2, continuation);
        this.landState = propState;
        this.landId = landId;
        this.rpc = mainViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        String landId = this.landId;
        return new LandLoadJob(continuation, this.rpc, this.landState, landId);
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation creates a new instance and runs its body directly, returning Unit rather
        // than the body's result.
        LandLoadJob landLoadJob = (LandLoadJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        landLoadJob.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        BattleUtils.throwUnwrapped(result);
        ConstructionState propState = this.landState;
        String value = propState.message;
        String landId = this.landId;
        // The state is cleared only when the id changes, so running again for the same land keeps
        // the rows already loaded.
        if (!Intrinsics.areEqual(value, landId)) {
            // The new id is stored before the fields are cleared, so the next comparison sees it.
            propState.message = landId;
            propState.setTitle("");
            propState.subtitle.setValue("");
            propState.rows.setValue(EmptyList.INSTANCE);
            propState.status.setValue("");
        }
        int i = AllianceBuildings.DEFAULT_FLAG;
        // A blank id leaves the state reset but schedules no read.
        if (!StringUtils.isBlank(landId)) {
            List list = MapUtils.unitFilters;
            // The key is per land, e.g. "home_land:read:" plus "42" gives "home_land:read:42".
            String taskKey = "home_land:read:".concat(landId);
            MainViewModel mainViewModel = this.rpc;
            mainViewModel.runTaskOnce(taskKey, new OperationStatusPoller(null, mainViewModel, propState, landId));
        }
        return Unit.INSTANCE;
    }
}
