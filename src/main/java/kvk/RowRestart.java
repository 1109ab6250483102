package kvk;

import androidx.compose.runtime.ComposerImpl;
import app.ui.MainViewModel;
import kotlin.jvm.functions.Function1;

/**
 * Restart block of CalcApi.assignmentRow.
 */
public final class RowRestart implements kotlin.jvm.functions.Function2 {
    public final MainViewModel model;
    public final KvkAssignment row;
    public final KvkScreenKind screen;
    public final boolean locked;
    public final Function1 onRemove;
    public final int changed;
    public final int kind;
    public RowRestart(MainViewModel model, KvkAssignment row, KvkScreenKind screen, boolean locked, Function1 onRemove, int changed, int kind) {
        this.model = model;
        this.row = row;
        this.screen = screen;
        this.locked = locked;
        this.onRemove = onRemove;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        CalcApi.assignmentRow(this.model, this.row, this.screen, this.locked, this.onRemove, (ComposerImpl) composer, G.d.g0(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
