/*
 * Callback taking an enabled flag, a count and a time string. It clears the held state and hands a
 * ShopSyncTask to f2.z_2.t on the captured scope. The task carries a ShopTransform in build-list
 * mode, which applies the flag, count and time to the captured build through ShopItemUpdater.
 */
package app.shop;

import androidx.compose.runtime.MutableState;
import app.bootstrap.AppComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ShopBuyAction implements Function3 {

    public final MutableState state;
    public final VipBuild shopData;
    public final CoroutineScope scope;
    public final Function0 onDone;
    public final AppComponents repo;
    public final ShopTarget timeConfig;
    public final String tag;

    public ShopBuyAction(MutableState state, VipBuild shopData, CoroutineScope scope, Function0 onDone, AppComponents repo, ShopTarget timeConfig, String tag) {
        this.state = state;
        this.shopData = shopData;
        this.scope = scope;
        this.onDone = onDone;
        this.repo = repo;
        this.timeConfig = timeConfig;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object enabledArg, Object countArg, Object timeArg) {
        boolean enabled = (Boolean) enabledArg;
        int count = (Integer) countArg;
        String time = (String) timeArg;
        // A null time throws here, before the state is cleared, so the state is left untouched in
        // that case.
        Intrinsics.checkNotNullParameter(time, "time");
        // The state is set to null before the task is handed over, so any read of it after this
        // call sees null.
        state.setValue(null);
        ShopSyncTask task = new ShopSyncTask(onDone, repo, timeConfig, tag, new ShopTransform(shopData, enabled, count, time), null);
        f2.z_2.t(scope, null, null, task, 3);
        return Unit.INSTANCE;
    }
}
