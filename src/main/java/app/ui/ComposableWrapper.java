/*
 * Forwards one composable call to RosterComposables.RosterContent when variant is 0, and to
 * BotUiHelpers.AccountSection otherwise. It passes the stored view model and screen state to
 * either target.
 */
package app.ui;

import app.ui2.BotUiHelpers;
import kotlin.Unit;

public final class ComposableWrapper implements U1.e_2 {
    public final int variant;
    public final MainViewModel viewModel;
    public final ScreenState screenState;
    public final int changed;

    public ComposableWrapper(MainViewModel mainViewModel, ScreenState screenState, int i, int i2) {
        this.variant = i2;
        this.viewModel = mainViewModel;
        this.screenState = screenState;
        this.changed = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int variant = this.variant;
        G.r_2 composer = (G.r_2) obj;
        ((Integer) obj2).intValue();
        // The second argument's value is discarded; the forwarded flags come from the stored
        // changed field.
        switch (variant) {
            case 0: {
                // OR-ing 1 sets the lowest bit before the value goes to G.d.g0; for example,
                // changed 6 becomes 7.
                int updateChangedFlags = G.d.g0(this.changed | 1);
                RosterComposables.RosterContent(this.viewModel, this.screenState, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = G.d.g0(this.changed | 1);
                BotUiHelpers.AccountSection(this.viewModel, this.screenState, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
