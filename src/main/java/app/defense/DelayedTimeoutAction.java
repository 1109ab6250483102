package app.defense;

import G.K_2;

import app.ui.MainViewModel;

/**
 * When run, sets the view model's refresh delay to 3 seconds if requested.
 */
public final class DelayedTimeoutAction implements K_2 {
    public final boolean needHighPing;
    public final MainViewModel viewModel;

    public DelayedTimeoutAction(MainViewModel viewModel, boolean needHighPing) {
        this.needHighPing = needHighPing;
        this.viewModel = viewModel;
    }

    @Override
    public final void a() {
        // With needHighPing false, nothing happens. The delay is never lowered or reset here, only
        // set to 3000 ms.
        if (this.needHighPing) {
            this.viewModel.refreshDelayMs = 3000L;
        }
    }
}
