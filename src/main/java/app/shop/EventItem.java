package app.shop;

import app.bootstrap.AppComponents;
import kotlin.jvm.functions.Function2;

/**
 * Task that saves the auto-buy schedule (on/off, week day, time) as ActionRequest does, in the weekly part when
 * the dialog's weekly flag is set, else in the daily part; then runs onDone.
 */
public final class EventItem implements Function2 {
    public final U1.a_2 onDone;
    public final AppComponents components;
    public final ShopTarget target;
    public final String key;
    public final ShopKind kind;
    public final boolean autoBuy;
    public final int autoDow;
    public final String autoTime;
    public final kotlin.jvm.internal.Ref.BooleanRef weekly;

    public EventItem(U1.a_2 onDone, AppComponents components, ShopTarget target, String key, ShopKind kind, boolean autoBuy, int autoDow, String autoTime, kotlin.jvm.internal.Ref.BooleanRef weekly, kotlin.coroutines.Continuation continuation) {
        this.onDone = onDone;
        this.components = components;
        this.target = target;
        this.key = key;
        this.kind = kind;
        this.autoBuy = autoBuy;
        this.autoDow = autoDow;
        this.autoTime = autoTime;
        this.weekly = weekly;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        String period = weekly.element ? "weekly" : "daily";
        ShopBuildStore.updateSettings(components.charCache, target.email, key, kind, ActionRequest.withSchedule(period, autoBuy, autoDow, autoTime));
        onDone.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
