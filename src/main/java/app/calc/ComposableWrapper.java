/*
 * Wraps a GameState, a ScreenState and a flag value so they can be passed on as a two-argument g
 * callback. Each call casts its first argument to G.r_2, forwards all stored values to
 * GameWidgets.upgradeConfirm and returns Unit. The variant field picks the branch, and both
 * branches make that same call.
 */
package app.calc;

import kotlin.Unit;

public final class ComposableWrapper implements U1.e_2 {

    public final int variant;
    public final GameState viewModel;
    public final ScreenState loadingState;
    public final int changedFlags;

    public ComposableWrapper(GameState calcViewModel, ScreenState loadingState, int changedFlags, int variant) {
        this.variant = variant;
        this.viewModel = calcViewModel;
        this.loadingState = loadingState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        switch (this.variant) {
            case 0:
                GameWidgets.upgradeConfirm(this.viewModel, this.loadingState, composer, G.d.g0(this.changedFlags | 1));
                break;
            default:
                GameWidgets.upgradeConfirm(this.viewModel, this.loadingState, composer, G.d.g0(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
