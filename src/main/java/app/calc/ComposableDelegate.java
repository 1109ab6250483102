/*
 * Binds a string, a float and an int flag word so that one two-argument callback can later draw
 * one of seven UI elements. The constructor fixes caseIndex, and g uses it to pick the render
 * function. All branches hand over the same text, weight and composer, plus the flag word with bit
 * 0 set and passed through G.d.g0, then return Unit.INSTANCE. The second argument is only unboxed
 * or null-checked and its value is never read.
 */
package app.calc;

import app.esb.OathScreenKt;
import app.farm.AppUtils;
import app.farm.BattlePassStatus;
import app.farm.UiComponents;
import app.game.StageComposables;
import app.union.AllianceUiKt;
import kotlin.Unit;

public final class ComposableDelegate implements U1.e_2 {
    public final int caseIndex;
    public final String text;
    public final float weight;
    /**
     * Stored as given; g sets bit 0 on a copy before passing it on, so a stored 4 reaches G.d.g0
     * as 5.
     */
    public final int flags;

    public ComposableDelegate(String str, float f, int f2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = str;
        this.weight = f;
        this.flags = f2;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        int f = this.caseIndex;
        G.r_2 comp = (G.r_2) composer;
        Integer flags = (Integer) changed;
        switch (f) {
            case 0: {
                // Both getClass here and intValue in the other branches fail on a null argument;
                // the number itself is discarded.
                flags.getClass();
                int i = G.d.g0(this.flags | 1);
                float weight = this.weight;
                GameWidgets.drawInkText(this.text, weight, comp, i);
                return Unit.INSTANCE;
            }
            case 1: {
                flags.intValue();
                int i = G.d.g0(this.flags | 1);
                float weight = this.weight;
                OathScreenKt.renderQualityIcon(this.text, weight, comp, i);
                return Unit.INSTANCE;
            }
            case 2: {
                flags.intValue();
                int i = G.d.g0(this.flags | 1);
                float weight = this.weight;
                AppUtils.nameBadge(this.text, weight, comp, i);
                return Unit.INSTANCE;
            }
            case 3: {
                flags.intValue();
                int i = G.d.g0(this.flags | 1);
                float w2 = this.weight;
                UiComponents.ImageLabel(this.text, w2, comp, i);
                return Unit.INSTANCE;
            }
            case 4: {
                flags.intValue();
                int i = G.d.g0(this.flags | 1);
                float weight = this.weight;
                StageComposables.DragonTowerIcon(this.text, weight, comp, i);
                return Unit.INSTANCE;
            }
            case 5: {
                flags.intValue();
                int i = G.d.g0(this.flags | 1);
                float weight = this.weight;
                BattlePassStatus.showLabelOrIcon(this.text, weight, comp, i);
                return Unit.INSTANCE;
            }
            // Any caseIndex outside 0 to 5, negatives included, draws HeadPortrait.
            default: {
                flags.intValue();
                int i = G.d.g0(this.flags | 1);
                float w2 = this.weight;
                AllianceUiKt.HeadPortrait(this.text, w2, comp, i);
                return Unit.INSTANCE;
            }
        }
    }
}
