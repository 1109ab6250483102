/*
 * Captures eleven values and, each time g runs, hands the first ten, the first argument cast to
 * G.r_2, and flags through G.d.g0 to AllianceUiKt.ConfirmDialog, then returns Unit; the second
 * argument is never read.
 */
package app.union;

import kotlin.Unit;

public final class ToggleLambda implements U1.e_2 {
    public final boolean isVisible;
    public final String name;
    public final String tag;
    public final boolean enabled;
    public final boolean expanded;
    public final U1.a_2 onClick;
    public final U1.c_2 leadingContent;
    public final U1.c_2 trailingContent;
    public final U1.a_2 onLongClick;
    public final U1.a_2 onDismiss;
    public final int flags;
    public ToggleLambda(boolean isVisible, String name, String tag, boolean enabled, boolean expanded, U1.a_2 onClick, U1.c_2 leadingContent, U1.c_2 trailingContent, U1.a_2 onLongClick, U1.a_2 onDismiss, int flags) {
        super();
        this.isVisible = isVisible;
        this.name = name;
        this.tag = tag;
        this.enabled = enabled;
        this.expanded = expanded;
        this.onClick = onClick;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }
    @Override
    public final Object g(Object p0, Object changed) {
        // Arguments follow field declaration order, with no host object first; only flags is
        // altered, with bit 0 set, so 4 arrives as 5 and 5 stays 5.
        AllianceUiKt.ConfirmDialog(this.isVisible, this.name, this.tag, this.enabled, this.expanded, this.onClick, this.leadingContent, this.trailingContent, this.onLongClick, this.onDismiss, (G.r_2)p0, G.d.g0(this.flags | 1));
        return Unit.INSTANCE;
    }
}
