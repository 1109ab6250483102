package app.union;

import kotlin.Unit;
import runtime.ComposerUtils;

// Restart lambda of ScheduleComponents.drawNumberPicker: re-runs it with the captured arguments.
public final class NumberPickerRestart implements U1.e_2 {
    public final int value;
    public final int count;
    public final int changed;
    public final U1.c_2 onPick;
    public final boolean enabled;

    public NumberPickerRestart(int value, int count, int changed, U1.c_2 onPick, boolean enabled) {
        this.value = value;
        this.count = count;
        this.changed = changed;
        this.onPick = onPick;
        this.enabled = enabled;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        ScheduleComponents.drawNumberPicker(this.value, this.count, this.enabled, this.onPick, (G.r_2) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
