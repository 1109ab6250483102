package app.union;

import kotlin.Unit;
import runtime.ComposerUtils;

// Restart lambda of ScheduleComponents.drawSlotEditor: re-runs it with the captured arguments.
public final class SlotEditorRestart implements U1.e_2 {
    public final int minute;
    public final int count;
    public final U1.c_2 onChange;
    public final S.q_2 modifier;
    public final boolean enabled;
    public final U1.c_2 label;
    public final int changed;
    public final int defaults;

    public SlotEditorRestart(int minute, int count, U1.c_2 onChange, S.q_2 modifier, boolean enabled, U1.c_2 label, int changed, int defaults) {
        this.minute = minute;
        this.count = count;
        this.onChange = onChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        ScheduleComponents.drawSlotEditor(this.minute, this.count, this.onChange, this.modifier, this.enabled, this.label, (G.r_2) obj, ComposerUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
