/*
 * Re-evaluates a release, then upgrades a pending offer. l calls UpdateManager.evaluateRelease
 * with the stored context, the release and false, then reads getPendingOffer. If an offer exists
 * and is not mandatory, it is replaced by a new UpdateRejection with the same version, url and
 * reason and true as the last argument. Every path returns Unit.INSTANCE. j copies the context and
 * release and ignores the scope.
 */
package app.update;

import android.content.Context;

import app.battle.BattleUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateStatusTask extends N1.j_2 implements U1.e_2 {
    public final Context context;
    public final Release update;

    public UpdateStatusTask(Context context0, Release release0, L1.d continuation) {
        super(2, continuation);
        this.context = context0;
        this.update = release0;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        f2.x_2 coroutineScope = (f2.x_2)obj;
        return ((UpdateStatusTask)this.j((L1.d)obj2, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new UpdateStatusTask(this.context, this.update, continuation);
    }

    @Override
    public final Object l(Object object0) {
        Object object1;
        BattleUtils.throwUnwrapped(object0);
        UpdateManager updateManager0 = UpdateManager.INSTANCE;
        Context context0 = this.context;
        // A null context fails here, before evaluateRelease runs.
        Intrinsics.checkNotNull(context0);
        UpdateManager.evaluateRelease(context0, this.update, false);
        UpdateRejection updateManager$UpdateRejection0 = UpdateManager.getPendingOffer();
        // A missing offer, or one already mandatory, is left unchanged.
        if(updateManager$UpdateRejection0 != null && !updateManager$UpdateRejection0.mandatory) {
            UpdateManager.setPendingOffer(new UpdateRejection(updateManager$UpdateRejection0.version, updateManager$UpdateRejection0.url, updateManager$UpdateRejection0.reason, true));
            object1 = Unit.INSTANCE;
            return object1;
        }
        object1 = Unit.INSTANCE;
        return object1;
    }
}
