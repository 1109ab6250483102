/*
 * Wraps three no-argument actions picked by classId, each handing a suspend block built from the
 * model, a context and a held state to f2.z_2.t along with androidx.lifecycle.N_2.g(model). With
 * classId 0 the state is used as a Boolean flag that is set before an AppRestarter is handed off.
 * With any other classId the state is read as a String plan and passed to a UrlOpener. Every
 * branch returns Unit.
 */
package app.dashboard;

import android.content.Context;
import app.ui.AppRestarter;
import app.ui.MainViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLauncher implements U1.a_2 {
    public final int classId;
    public final MainViewModel $model;
    public final Context $context;
    public final G.g0_2 $planState;

    /**
     * Always yields classId 0, so the state passed here must accept a Boolean value.
     */
    public ActionLauncher(G.g0_2 mutableState, MainViewModel mainViewModel, Context context) {
        this.classId = 0;
        this.$model = mainViewModel;
        this.$context = context;
        this.$planState = mutableState;
    }

    /**
     * For any classId other than 0 the state must hold a non-null String, since invoke casts it
     * and null-checks it.
     */
    public ActionLauncher(Context context, MainViewModel mainViewModel, G.g0_2 mutableState, int i) {
        this.classId = i;
        this.$context = context;
        this.$model = mainViewModel;
        this.$planState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                // The flag is raised before the restart work is handed off, so it is already TRUE
                // by the time that work is built.
                this.$planState.setValue(Boolean.TRUE);
                MainViewModel viewModel = this.$model;
                // AppRestarter receives the application context, not the context that was passed
                // in.
                Context applicationContext = this.$context.getApplicationContext();
                f2.z_2.t(androidx.lifecycle.N_2.g(viewModel), null, null, new AppRestarter(null, viewModel, applicationContext), 3);
                return Unit.INSTANCE;
            }
            case 1:
                String str = (String) this.$planState.getValue();
                Context context = this.$context;
                MainViewModel model = this.$model;
                // Each check throws if its value is null, so a null plan stops this branch before
                // anything is handed off.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(str, "plan");
                f2.z_2.t(androidx.lifecycle.N_2.g(model), null, null, new UrlOpener(context, model, str, false, 0, null), 3);
                return Unit.INSTANCE;
            default:
                String str2 = (String) this.$planState.getValue();
                Context context2 = this.$context;
                MainViewModel model2 = this.$model;
                Intrinsics.checkNotNullParameter(context2, "context");
                Intrinsics.checkNotNullParameter(model2, "model");
                Intrinsics.checkNotNullParameter(str2, "plan");
                // Differs from case 1 only in the fifth UrlOpener argument, 12 instead of 0.
                f2.z_2.t(androidx.lifecycle.N_2.g(model2), null, null, new UrlOpener(context2, model2, str2, false, 12, null), 3);
                return Unit.INSTANCE;
        }
    }
}
