package U2;

import app.union.ScheduleComponents;
import runtime.ComposerUtils;

// Restart lambda of ScheduleComponents.drawScheduleEditor: re-runs it with the captured arguments.
public final class ScheduleEditorRestart implements U1.e_2 {
    public final String title;
    public final String value;
    public final U1.c_2 onChange;
    public final S.q_2 modifier;
    public final boolean enabled;
    public final Object resetKey;
    public final int offsetMinutes;
    public final int changed;

    public ScheduleEditorRestart(String title, String value, U1.c_2 onChange, S.q_2 modifier, boolean enabled, Object resetKey, int offsetMinutes, int changed) {
        this.title = title;
        this.value = value;
        this.onChange = onChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.resetKey = resetKey;
        this.offsetMinutes = offsetMinutes;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        ScheduleComponents.drawScheduleEditor(this.title, this.value, this.onChange, this.modifier, this.enabled, this.resetKey, this.offsetMinutes, (G.r_2) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
        return H1.o_2.a;
    }
}
