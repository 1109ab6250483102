/*
 * Composable restart body that redraws the settings dialog. Each call forwards the eleven captured
 * values and the given composer to UnionQuestViewsKt.drawSettingsDialog. The two int fields are
 * turned into the call's two change arguments.
 */
package app.union;

import kotlin.Unit;

public final class RecruitStep implements U1.e_2 {
    public final UnionQuestsState session;
    public final boolean enabled;
    public final int limit;
    public final long window;
    public final boolean autoRetry;
    public final boolean silent;
    public final String title;
    public final boolean closable;
    public final U1.a_2 onConfirm;
    public final U1.c_2 onCancel;
    public final U1.a_2 onDismiss;
    public final int flags;
    public final int extra;

    public RecruitStep(
        UnionQuestsState session,
        boolean enabled,
        int limit,
        long window,
        boolean autoRetry,
        boolean silent,
        String title,
        boolean closable,
        U1.a_2 onConfirm,
        U1.c_2 onCancel,
        U1.a_2 onDismiss,
        int flags,
        int extra
    ) {
        this.session = session;
        this.enabled = enabled;
        this.limit = limit;
        this.window = window;
        this.autoRetry = autoRetry;
        this.silent = silent;
        this.title = title;
        this.closable = closable;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object g(Object arg1, Object arg2) {
        final G.r_2 composer = (G.r_2) arg1;
        // The second argument is unboxed but not used.
        int unused = ((Integer) arg2).intValue();
        // flags has bit 1 set before G.d.g0 is applied, while extra goes through G.d.g0 as is;
        // e.g. flags 4 becomes 5 first. The two results fill the last two int parameters of
        // drawSettingsDialog, in this order.
        int changed = G.d.g0(this.flags | 1);
        int forwardedChanged = G.d.g0(this.extra);
        // The composer is the one passed in on this call, not a stored one, so each redraw uses
        // its own caller's composer.
        UnionQuestViewsKt.drawSettingsDialog(this.session, this.enabled, this.limit, this.window, this.autoRetry, this.silent, this.title, this.closable, this.onConfirm, this.onCancel, this.onDismiss, composer, changed, forwardedChanged);
        return Unit.INSTANCE;
    }
}
