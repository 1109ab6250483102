/*
 * Defers a call to one of four composables, each taking one model object and a float size, so the
 * call can be replayed as a two-argument composer callback. kind picks the target, and target and
 * size are passed through unchanged. The stored flags, with the lowest bit set, replace the
 * incoming Integer argument.
 */
package app.ui;

import app.functional.BinaryFunction;
import app.kvk3.AppUtils;
import app.shop.ShopAssets;
import app.shop.ShopUiKt;
import app.tasks2.AllyRewardsScreenKt;
import app.tasks2.BountyPanelsKt;
import app.tasks2.Rule;
import app.tasks2.RewardTier;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class FloatArgComposable implements BinaryFunction {

    public final int kind;
    public final Object target;

    public final float size;

    public final int flags;

    public FloatArgComposable(Object target, float size, int flags, int kind) {

        this.kind = kind;
        this.target = target;
        this.size = size;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed = kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kinds 0 to 2 pick the section icon, the battle-pass clock and the bounty item icon. Any
        // other kind renders the ally reward ItemIcon, and target must be of the type cast for its
        // branch.
        switch (changed) {
            case 0:
                changed = ComposerUtils.updateChangedFlags(flags | 1);
                AppUtils.SectionIcon((Section) this.target, size, composer, changed);
                return Unit.INSTANCE;
            case 1:
                changed = ComposerUtils.updateChangedFlags(flags | 1);
                ShopUiKt.drawBattlePassClock((ShopAssets) this.target, size, (G.r_2) composer, changed);
                return Unit.INSTANCE;
            case 2:
                changed = ComposerUtils.updateChangedFlags(flags | 1);
                BountyPanelsKt.renderItemIcon((Rule) this.target, size, (runtime.UiComposer) composer, changed);
                return Unit.INSTANCE;
            default:
                changed = ComposerUtils.updateChangedFlags(flags | 1);
                AllyRewardsScreenKt.ItemIcon((RewardTier) this.target, size, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
