package tasks;

import androidx.compose.runtime.ComposerImpl;
import app.ui.MainViewModel;
import kvk.CalcApi;

/**
 * Restart block of CalcApi.statusPoller.
 */
public final class PollRestart implements kotlin.jvm.functions.Function2 {
    public final MainViewModel model;
    public final int changed;
    public final int kind;
    public PollRestart(MainViewModel model, int changed, int kind) {
        this.model = model;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        CalcApi.statusPoller(this.model, (ComposerImpl) composer, G.d.g0(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
