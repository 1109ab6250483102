package app.runners;

import androidx.lifecycle.ViewModelKt;
import app.ui.MainViewModel;
import app.ui.UiScale;
import app.update.UpdateManager;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Drawer menu items that act on the main view model: id 2 refreshes the account list, 3 ends all sessions,
 * 4 checks for an app update, 5 steps the interface size.
 */
public final class ActionRunner implements U1.a_2 {
    public final MainViewModel viewModel;
    public final int id;

    public ActionRunner(MainViewModel viewModel, int id) {
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        MainViewModel viewModel = this.viewModel;
        switch (this.id) {
            case 2:
                f2.z_2.t(ViewModelKt.getViewModelScope(viewModel), null, null, (Function2) (scope, continuation) -> viewModel.refresh((Continuation) continuation), 3);
                break;
            case 3:
                viewModel.disconnectAll();
                break;
            case 4:
                UpdateManager.INSTANCE.startUpdateCheck(viewModel.getApplication());
                break;
            default:
                // Steps through the 5% sizes from 70% to 120%, then starts again at 70%.
                float scale = UiScale.scaleFor(0) + 0.05f;
                UiScale.saveUiScale(scale > 1.2f ? 0.7f : scale);
                break;
        }
        return H1.o_2.a;
    }
}
