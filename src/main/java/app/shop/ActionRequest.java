package app.shop;

import app.bootstrap.AppComponents;
import kotlin.jvm.functions.Function2;

/**
 * Task that saves the auto-buy schedule (on/off, week day, time) in the period's part (daily or weekly) of the
 * shop's settings, then runs onDone.
 */
public final class ActionRequest implements Function2 {
    public final U1.a_2 onDone;
    public final AppComponents components;
    public final ShopTarget target;
    public final String key;
    public final ShopKind kind;
    public final String period;
    public final boolean autoBuy;
    public final int autoDow;
    public final String autoTime;

    public ActionRequest(U1.a_2 onDone, AppComponents components, ShopTarget target, String key, ShopKind kind, String period, boolean autoBuy, int autoDow, String autoTime, kotlin.coroutines.Continuation continuation) {
        this.onDone = onDone;
        this.components = components;
        this.target = target;
        this.key = key;
        this.kind = kind;
        this.period = period;
        this.autoBuy = autoBuy;
        this.autoDow = autoDow;
        this.autoTime = autoTime;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShopBuildStore.updateSettings(components.charCache, target.email, key, kind, withSchedule(period, autoBuy, autoDow, autoTime));
        onDone.invoke();
        return kotlin.Unit.INSTANCE;
    }

    /** The settings change that sets the period's auto-buy schedule; the other fields are kept. */
    public static U1.c_2 withSchedule(String period, boolean autoBuy, int autoDow, String autoTime) {
        return new U1.c_2() {
            @Override
            public Object h(Object arg) {
                KindPrefs prefs = (KindPrefs) arg;
                KindState state = prefs.prefsFor(period);
                return prefs.withPrefs(period, KindState.copy$default(state, autoBuy, autoDow, autoTime, null, null, null, false, 120));
            }
        };
    }
}
