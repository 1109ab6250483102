package app.ui;

import app.battle.BattleUtils;
import app.update.UpdateManager;

/**
 * Checks for an app update from the settings ("Проверить обновление"); the update manager shows what
 * it finds.
 */
public final class UpdateCheckJob extends N1.j_2 implements U1.e_2 {
    public Object scope;
    public final MainViewModel viewModel;

    public UpdateCheckJob(MainViewModel mainViewModel, L1.d continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((UpdateCheckJob) j((L1.d) obj2, obj)).l(H1.o_2.a);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        UpdateCheckJob job = new UpdateCheckJob(this.viewModel, continuation);
        job.scope = obj;
        return job;
    }

    @Override
    public final Object l(Object obj) {
        BattleUtils.throwUnwrapped(obj);
        UpdateManager.INSTANCE.startUpdateCheck(this.viewModel.getApplication());
        return H1.o_2.a;
    }
}
