/*
 * Holds the arguments for LavaHakaKt.AllianceChatSection, plus two int values, and forwards them
 * all whenever the composable lambda is invoked.
 */
package app.union;

import kotlin.Unit;

public final class BookingToolbarContent implements U1.e_2 {
    public final boolean isVisible;
    public final boolean isEnabled;
    public final String title;
    public final RunnerState store;
    public final U1.a_2 onBack;
    public final U1.a_2 onClose;
    public final U1.c_2 onAction;
    public final boolean hasBadge;
    public final U1.a_2 onHelp;
    public final boolean showDivider;
    public final U1.a_2 onMore;
    public final int paddingStart;
    public final int paddingEnd;

    @Override
    public final Object g(Object composerArg, Object changed) {
        G.r_2 composer = (G.r_2) composerArg;
        ((Integer) changed).getClass();
        // paddingStart is ORed with 1 before G.d.g0, while paddingEnd goes through G.d.g0
        // unchanged. Example: stored values 0 and 0 become inputs 1 and 0. Both fill the section's
        // last two int parameters.
        LavaHakaKt.AllianceChatSection(this.isVisible, this.isEnabled, this.title, this.store, this.onBack, this.onClose, this.onAction, this.hasBadge, this.onHelp, this.showDivider, this.onMore, composer, G.d.g0(this.paddingStart | 1), G.d.g0(this.paddingEnd));
        return Unit.INSTANCE;
    }

    public BookingToolbarContent(boolean isVisible, boolean isEnabled, String title, RunnerState store, U1.a_2 onBack, U1.a_2 onClose, U1.c_2 onAction, boolean hasBadge, U1.a_2 onHelp, boolean showDivider, U1.a_2 onMore, int paddingStart, int paddingEnd) {
        this.isVisible = isVisible;
        this.isEnabled = isEnabled;
        this.title = title;
        this.store = store;
        this.onBack = onBack;
        this.onClose = onClose;
        this.onAction = onAction;
        this.hasBadge = hasBadge;
        this.onHelp = onHelp;
        this.showDivider = showDivider;
        this.onMore = onMore;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }
}
