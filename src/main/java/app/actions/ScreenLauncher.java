package app.actions;

import android.content.Context;
import androidx.lifecycle.ViewModelKt;
import app.ui.MainViewModel;
import app.ui.OpenUrlCoroutine;
import kotlin.Unit;

/**
 * Subscribe button of the plan offer (kind 1): opens the payment page of the plan the state holds.
 */
public final class ScreenLauncher implements U1.a_2 {
    public final Context context;
    public final MainViewModel viewModel;
    public final G.g0_2 state;
    public final int kind;

    public ScreenLauncher(Context context, MainViewModel viewModel, G.g0_2 state, int kind) {
        this.context = context;
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object plan = this.state.getValue();
        f2.z_2.t(ViewModelKt.getViewModelScope(this.viewModel), null, null, new OpenUrlCoroutine(this.context, this.viewModel, plan == null ? "" : plan.toString(), this.kind, null), 3);
        return Unit.INSTANCE;
    }
}
