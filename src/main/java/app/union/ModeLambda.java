package app.union;

import kotlin.Unit;
import runtime.ComposerUtils;

// Restart lambda of ScheduleComponents.drawIconButton: re-runs it with the captured arguments.
public final class ModeLambda implements U1.e_2 {
    public final String iconName;
    public final String iconIfMissing;
    public final float iconSide;
    public final float hitSide;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public ModeLambda(String iconName, String iconIfMissing, float iconSide, float hitSide, boolean enabled, int changed, int defaults) {
        this.iconName = iconName;
        this.iconIfMissing = iconIfMissing;
        this.iconSide = iconSide;
        this.hitSide = hitSide;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        ScheduleComponents.drawIconButton(this.iconName, this.iconIfMissing, this.iconSide, this.hitSide, this.enabled, (G.r_2) obj, ComposerUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
