/*
 * Deferred call to AllianceComposables.KvkTechBadge that replays four captured values with a
 * recomputed changed mask.
 */
package app.tech;

import app.functional.BinaryFunction;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class IntActionLambda implements BinaryFunction {
    public final int $withStyle;
    public final boolean $withStyle1;
    public final int $decorator;
    public final int $withDimension;
    public final int $encoding;

    /**
     * The boolean comes first here but is passed second to KvkTechBadge, after $withStyle.
     */
    public IntActionLambda(boolean withStyle1, int withStyle, int decorator, int withDimension, int encoding) {
        this.$withStyle = withStyle;
        this.$withStyle1 = withStyle1;
        this.$decorator = decorator;
        this.$withDimension = withDimension;
        this.$encoding = encoding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // $encoding serves as the changed mask; ORing 1 keeps bit 1 set, and the incoming changed
        // value is only unboxed, which throws on null.
        int changed = ComposerUtils.updateChangedFlags(this.$encoding | 1);
        AllianceComposables.KvkTechBadge(this.$withStyle, this.$withStyle1, this.$decorator, this.$withDimension, composer, changed);
        return Unit.INSTANCE;
    }
}
