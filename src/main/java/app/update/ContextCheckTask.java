/*
 * Holds a Context and returns whatever UpdateManager.fetchLatestRelease gives for it. g builds a
 * fresh copy through j with the given continuation and runs l on it. j ignores its scope argument.
 * A null context fails at Intrinsics.checkNotNull before any fetch is tried.
 */
package app.update;

import android.content.Context;

import app.battle.BattleUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ContextCheckTask extends N1.j_2 implements U1.e_2 {
    public final Context context;

    public ContextCheckTask(Context context0, L1.d continuation) {
        super(2, continuation);
        this.context = context0;
    }

    @Override
    public final Object g(Object obj, Object obj1) {
        f2.x_2 coroutineScope = (f2.x_2)obj;
        return ((ContextCheckTask)this.j((L1.d)obj1, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new ContextCheckTask(this.context, continuation);
    }

    @Override
    public final Object l(Object object0) {
        BattleUtils.throwUnwrapped(object0);
        UpdateManager updateManager0 = UpdateManager.INSTANCE;
        Context context0 = this.context;
        Intrinsics.checkNotNull(context0);
        return UpdateManager.fetchLatestRelease(context0);
    }
}
