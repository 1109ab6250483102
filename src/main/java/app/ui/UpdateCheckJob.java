package app.ui;

import app.battle.BattleUtils;
import kotlin.Unit;

/**
 * Checks for an app update from the settings ("Проверить обновление"): the view model keeps the check's
 * result (MainViewModel.checkUpdate), and the update manager shows an offered version.
 */
public final class UpdateCheckJob extends N1.j_2 implements U1.e_2 {
    public int label;
    public Object scope;
    public final MainViewModel viewModel;

    public UpdateCheckJob(MainViewModel mainViewModel, L1.d continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((UpdateCheckJob) j((L1.d) obj2, obj)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        UpdateCheckJob job = new UpdateCheckJob(this.viewModel, continuation);
        job.scope = obj;
        return job;
    }

    @Override
    public final Object l(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        BattleUtils.throwUnwrapped(obj);
        if (this.label == 0) {
            this.label = 1;
            if (this.viewModel.checkUpdate(this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
