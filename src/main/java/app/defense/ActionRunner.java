/*
 * Maps a numeric action code to a view model operation. Codes 0, 1, 2 and 4 build a routine and
 * launch it through z_2.t on N_2.g(viewModel). Code 3 disconnects directly, and any other code
 * sets the overlay. Codes 1 and 4 launch the same UpdateCheckJob, and every branch returns Unit.
 */
package app.defense;

import androidx.lifecycle.N_2;

import app.ui.EsbStatus;
import app.ui.LicenseErrorHandler;
import app.ui.MainViewModel;
import app.ui.UpdateCheckJob;

import f2.z_2;
import kotlin.Unit;

/**
 * Runs one of the view model's actions, chosen by {@code action}.
 */
public final class ActionRunner implements U1.a_2 {
    public final int action;
    public final MainViewModel viewModel;

    public ActionRunner(MainViewModel mainViewModel, int action) {
        this.action = action;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object a() {
        switch (this.action) {
            case 0:
                MainViewModel mainViewModel = this.viewModel;
                // Each launched routine is built with the view model it acts on and a null
                // continuation, and every launch passes the same trailing 3.
                z_2.t(N_2.g(mainViewModel), null, null, new ForcedStartRoutine(mainViewModel, null), 3);
                return Unit.INSTANCE;
            case 1:
                MainViewModel mainViewModel2 = this.viewModel;
                mainViewModel2.getClass();
                z_2.t(N_2.g(mainViewModel2), null, null, new UpdateCheckJob(mainViewModel2, null), 3);
                return Unit.INSTANCE;
            case 2:
                MainViewModel mainViewModel3 = this.viewModel;
                mainViewModel3.getClass();
                z_2.t(N_2.g(mainViewModel3), null, null, new LicenseErrorHandler(mainViewModel3, null), 3);
                return Unit.INSTANCE;
            case 3:
                // This is a plain direct call, unlike the cases that hand a routine to z_2.t.
                this.viewModel.disconnectAll();
                return Unit.INSTANCE;
            case 4:
                MainViewModel mainViewModel4 = this.viewModel;
                mainViewModel4.getClass();
                z_2.t(N_2.g(mainViewModel4), null, null, new UpdateCheckJob(mainViewModel4, null), 3);
                return Unit.INSTANCE;
            default:
                // Reached for any code outside 0 to 4, including negative codes.
                EsbStatus status = EsbStatus.INSTANCE;
                this.viewModel.setOverlay(status);
                return Unit.INSTANCE;
        }
    }
}
