/*
 * Handles a callback of three values (an enabled flag, a count and a time string) by setting
 * dialogVisible to false and passing a new task object to f2.z_2.t with the captured scope.
 * Variant 0 builds an EventItem and every other variant an ActionRequest. Both carry the captured
 * callback, components, event, key and shop kind together with the three values.
 */
package app.shop;

import app.bootstrap.AppComponents;
import java.io.Serializable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TimedLaunchAction implements U1.f {
    public final int variant;
    public final f2.x_2 scope;
    /**
     * Set to false at the start of both branches, before anything is launched.
     */
    public final G.g0_2 dialogVisible;
    public final U1.a_2 onDone;
    public final AppComponents components;
    public final ShopTarget event;
    public final String key;
    public final ShopKind shopType;
    /**
     * Each variant casts extra differently, to Ref.BooleanRef for variant 0 and to String otherwise. An
     * instance built with the wrong kind of extra throws ClassCastException when invoked.
     */
    public final Serializable extra;

    public TimedLaunchAction(f2.x_2 scope, G.g0_2 dialogVisible, U1.a_2 onDone, AppComponents components, ShopTarget event, String key, ShopKind shopType, Serializable extra, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.dialogVisible = dialogVisible;
        this.onDone = onDone;
        this.components = components;
        this.event = event;
        this.key = key;
        this.shopType = shopType;
        this.extra = extra;
    }

    @Override
    public final Object e(Object enabledArg, Object countArg, Object timeArg) {
        switch (this.variant) {
            case 0:
                boolean booleanValue = ((Boolean) enabledArg).booleanValue();
                int intValue = ((Integer) countArg).intValue();
                String time = (String) timeArg;
                // A null time throws here, after the flag and count have been unboxed but before
                // dialogVisible changes or anything is launched.
                Intrinsics.checkNotNullParameter(time, "time");
                this.dialogVisible.setValue(false);
                // The scope is cast to k2.c_2 only after dialogVisible is set to false, so a scope
                // of another type throws ClassCastException after the dialog state has already
                // changed.
                f2.z_2.t((k2.c_2) this.scope, null, null, new EventItem(this.onDone, this.components, this.event, this.key, this.shopType, booleanValue, intValue, time, (kotlin.jvm.internal.Ref.BooleanRef) this.extra, null), 3);
                return Unit.INSTANCE;
            default:
                boolean booleanValue2 = ((Boolean) enabledArg).booleanValue();
                int intValue2 = ((Integer) countArg).intValue();
                String timeText = (String) timeArg;
                Intrinsics.checkNotNullParameter(timeText, "time");
                this.dialogVisible.setValue(false);
                // Here the extra value is passed as a String before the three callback values,
                // whereas EventItem takes its extra after them.
                f2.z_2.t(this.scope, null, null, new ActionRequest(this.onDone, this.components, this.event, this.key, this.shopType, (String) this.extra, booleanValue2, intValue2, timeText, null), 3);
                return Unit.INSTANCE;
        }
    }
}
