/*
 * Adapts the composable-lambda call to LavaHakaKt.AllianceMapSection: it holds that section's ten
 * arguments plus a flags value and forwards them on each invocation.
 */
package app.union;

import kotlin.Unit;

public final class BookingPanelContent implements U1.e_2 {
    public final RunnerState store;
    public final long timeMillis;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean isSelected;
    public final boolean isLoading;
    public final String text;
    public final U1.a_2 onPrimary;
    public final U1.a_2 onSecondary;
    public final U1.a_2 onDismiss;
    public final int flags;

    @Override
    public final Object g(Object composerArg, Object changed) {
        G.r_2 composer = (G.r_2) composerArg;
        ((Integer) changed).intValue();
        // flags is ORed with 1 before G.d.g0, so a stored 6 is passed in as 7, and a stored 7
        // stays 7.
        LavaHakaKt.AllianceMapSection(this.store, this.timeMillis, this.isEnabled, this.isVisible, this.isSelected, this.isLoading, this.text, this.onPrimary, this.onSecondary, this.onDismiss, composer, G.d.g0(this.flags | 1));
        return Unit.INSTANCE;
    }

    public BookingPanelContent(RunnerState store, long timeMillis, boolean isEnabled, boolean isVisible, boolean isSelected, boolean isLoading, String text, U1.a_2 onPrimary, U1.a_2 onSecondary, U1.a_2 onDismiss, int flags) {
        this.store = store;
        this.timeMillis = timeMillis;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.isSelected = isSelected;
        this.isLoading = isLoading;
        this.text = text;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }
}
