package kvk;

import androidx.compose.runtime.ComposerImpl;

/**
 * Restart block of CalcApi.buildingIcon.
 */
public final class BuildingIconRestart implements kotlin.jvm.functions.Function2 {
    public final int level;
    public final int changed;
    public final int kind;
    public final String type;
    public BuildingIconRestart(int level, int changed, int kind, String type) {
        this.level = level;
        this.changed = changed;
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        CalcApi.buildingIcon(this.type, this.level, (ComposerImpl) composer, G.d.g0(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
