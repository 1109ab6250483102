/*
 * Replays one stored AllianceBuildings.ProgressBar call. invoke casts the first argument to G.r_2,
 * checks that the second is an Integer, and passes progress, active and the flags with bit 0 set
 * through ComposerUtils.updateChangedFlags.
 */
package app.game;

import app.functional.BinaryFunction;
import kotlin.Unit;
import runtime.ComposerUtils;

public final class ConfigurableComposable implements BinaryFunction {
    public final int changedFlags;
    public final boolean active;
    public final float progress;

    public ConfigurableComposable(float progress, boolean active, int changedFlags) {
        this.progress = progress;
        this.active = active;
        this.changedFlags = changedFlags;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object first, Object second) {
        ((Integer) second).intValue();
        AllianceBuildings.ProgressBar(this.progress, this.active, (G.r_2) first, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
