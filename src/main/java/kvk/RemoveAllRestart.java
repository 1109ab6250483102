package kvk;

import androidx.compose.runtime.ComposerImpl;
import app.ui.MainViewModel;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/**
 * Restart block of CalcApi.removeAllSheet (kind 0 from the confirmation, 1 from the sheet).
 */
public final class RemoveAllRestart implements kotlin.jvm.functions.Function2 {
    public final MainViewModel model;
    public final ArrayList list;
    public final Function0 onDismiss;
    public final int changed;
    public final int kind;
    public RemoveAllRestart(MainViewModel model, ArrayList list, Function0 onDismiss, int changed, int kind) {
        this.model = model;
        this.list = list;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        CalcApi.removeAllSheet(this.model, this.list, this.onDismiss, (ComposerImpl) composer, G.d.g0(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
