package screens;

import androidx.compose.runtime.ComposerImpl;
import kvk.CalcApi;
import kvk.KvkAssignment;

/**
 * Restart block of CalcApi.taskIcon.
 */
public final class TaskIconRestart implements kotlin.jvm.functions.Function2 {
    public final KvkAssignment row;
    public final int changed;
    public final int kind;
    public TaskIconRestart(KvkAssignment row, int changed, int kind) {
        this.row = row;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        CalcApi.taskIcon(this.row, (ComposerImpl) composer, G.d.g0(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
