package ui;

import androidx.compose.runtime.ComposerImpl;
import app.ui.MainViewModel;
import kvk.CalcApi;
import kvk.KvkScreenKind;

/**
 * Restart block of CalcApi.assignmentsPanel.
 */
public final class PanelRestart implements kotlin.jvm.functions.Function2 {
    public final MainViewModel model;
    public final KvkScreenKind screen;
    public final int changed;
    public final int kind;
    public PanelRestart(MainViewModel model, KvkScreenKind screen, int changed, int kind) {
        this.model = model;
        this.screen = screen;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        CalcApi.assignmentsPanel(this.model, this.screen, (ComposerImpl) composer, G.d.g0(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
