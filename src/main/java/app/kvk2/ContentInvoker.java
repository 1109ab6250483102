package app.kvk2;

import androidx.compose.runtime.Composer;
import app.ui.MainViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposerUtils;

/**
 * Recomposition lambda that calls renderCheckpointsSection again with the captured arguments. Both
 * variants make the same call.
 */
public final class ContentInvoker implements Function2 {
    public final int variant;
    public final MainViewModel viewModel;
    public final KvkGarrisonHead garrisonHead;
    public final boolean expanded;
    public final Object checkpoints;
    public final boolean editable;
    public final boolean busy;
    public final Function1 onSelect;
    public final Function1 onRemove;
    public final int changed;

    public ContentInvoker(MainViewModel mainViewModel, KvkGarrisonHead kvkGarrisonHead, boolean expanded, List checkpoints, boolean editable, boolean busy, Function1 onSelect, Function1 onRemove, int changed, int variant) {
        this.variant = variant;
        this.viewModel = mainViewModel;
        this.garrisonHead = kvkGarrisonHead;
        this.expanded = expanded;
        this.checkpoints = checkpoints;
        this.editable = editable;
        this.busy = busy;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) changedArg).getClass();
                // The captured changed mask with bit 0 set becomes the call's flags. The
                // composer's own changed argument is only unboxed.
                int updatedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                KvkComposables2.renderCheckpointsSection(this.viewModel, this.garrisonHead, this.expanded, (List) this.checkpoints, this.editable, this.busy, this.onSelect, this.onRemove, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) changedArg).getClass();
                int updatedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                KvkComposables2.renderCheckpointsSection(this.viewModel, this.garrisonHead, this.expanded, (List) this.checkpoints, this.editable, this.busy, this.onSelect, this.onRemove, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
