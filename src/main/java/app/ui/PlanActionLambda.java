/*
 * A no-argument action that starts one coroutine through Delay.launch to open the captured url for
 * the captured context and model, then returns Unit without waiting. Kinds 0, 1 and 2 start
 * OpenUrlCoroutine, while kind 3 and the default start UrlOpener; each passes its own fixed
 * integer. Each branch null-checks a different set of arguments before launching.
 */
package app.ui;

import stdlib.Unit;
import android.content.Context;
import androidx.lifecycle.N_2;
import app.check.Intrinsics;
import app.dashboard.UrlOpener;
import app.functional.Function0;
import async.Delay;

public final class PlanActionLambda implements U1.a_2 {
    public final int kind;
    public final Context context;
    public final MainViewModel model;
    public final String url;

    /**
     * Both constructors fill the same fields; only the parameter order differs.
     */
    public PlanActionLambda(MainViewModel model, Context context, String url, int kind) {
        this.kind = kind;
        this.model = model;
        this.context = context;
        this.url = url;
    }
    public PlanActionLambda(Context context, MainViewModel model, String url, int kind) {
        this.kind = kind;
        this.context = context;
        this.model = model;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1: {
                String damage = url;
                MainViewModel summonModel = model;
                // getClass acts as a null check on the model here, throwing before anything is
                // launched.
                summonModel.getClass();
                Context context = this.context;
                Intrinsics.checkParameterNotNull(context, "context");
                // Kind 1 passes 12 to OpenUrlCoroutine where kinds 0 and 2 pass 0, and only the
                // context is checked first.
                Delay.launch(N_2.g(summonModel), null, null, new OpenUrlCoroutine(context, summonModel, damage, 12, null), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                Context eventContext = this.context;
                Intrinsics.checkParameterNotNull(eventContext, "context");
                MainViewModel eventModel = model;
                Intrinsics.checkParameterNotNull(eventModel, "model");
                String eventId = url;
                // Kind 3 and the default both pass false to UrlOpener; they differ in passing 0 or
                // 12 and in whether the url is checked.
                Delay.launch(N_2.g(eventModel), null, null, new UrlOpener(eventContext, eventModel, eventId, false, 0, null), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                MainViewModel pvpModel = model;
                pvpModel.getClass();
                Context pvpContext = this.context;
                Intrinsics.checkParameterNotNull(pvpContext, "context");
                String pvpUrl = url;
                Intrinsics.checkParameterNotNull(pvpUrl, "plan");
                Delay.launch(N_2.g(pvpModel), null, null, new OpenUrlCoroutine(pvpContext, pvpModel, pvpUrl, 0, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                Context farmContext = this.context;
                Intrinsics.checkParameterNotNull(farmContext, "context");
                MainViewModel farmModel = model;
                Intrinsics.checkParameterNotNull(farmModel, "model");
                String farmUrl = url;
                Intrinsics.checkParameterNotNull(farmUrl, "plan");
                Delay.launch(N_2.g(farmModel), null, null, new UrlOpener(farmContext, farmModel, farmUrl, false, 12, null), 3);
                return Unit.INSTANCE;
            }
            case 0: {
                MainViewModel arenaModel = model;
                arenaModel.getClass();
                Context arenaContext = this.context;
                Intrinsics.checkParameterNotNull(arenaContext, "context");
                String arenaUrl = url;
                Intrinsics.checkParameterNotNull(arenaUrl, "plan");
                Delay.launch(N_2.g(arenaModel), null, null, new OpenUrlCoroutine(arenaContext, arenaModel, arenaUrl, 0, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
