package app.roster;

import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Queues a PlayerSyncTask with last argument 0 for one roster item and returns right after
 * enqueueing.
 */
public final class RemoveAccountJob extends N1.j_2 implements U1.e_2 {
    public final MainViewModel context;
    public final RosterChar item;

    public RemoveAccountJob(L1.d continuation, MainViewModel vm, RosterChar rosterChar) {
        super(2, continuation);
        context = vm;
        item = rosterChar;
    }

    @Override
    public final Object g(Object that, Object context2) {
        f2.x_2 scope = (f2.x_2) that;
        RemoveAccountJob job = (RemoveAccountJob) j((L1.d) context2, scope);
        kotlin.Unit unit = Unit.INSTANCE;
        job.l(unit);
        return unit;
    }

    @Override
    public final L1.d j(L1.d completion, Object that) {
        return new RemoveAccountJob(completion, context, item);
    }

    @Override
    public final Object l(Object $result) {
        BattleUtils.throwUnwrapped($result);
        AppComponents core = context.container;
        // core and item are checked non-null before the task is built.
        Intrinsics.checkNotNullParameter(core, "core");
        RosterChar item = this.item;
        Intrinsics.checkNotNullParameter(item, "c");
        AccountSyncManager.enqueue(new PlayerSyncTask(core, item, 0));
        return Unit.INSTANCE;
    }
}
