/*
 * Calls one of six composable functions again with the captured modifier, chosen by kind. The
 * captured bits have their lowest bit set and are passed through updateChangedFlags as the changed
 * argument. The second argument of invoke is unused. Kind 0 casts the modifier, and kind 4 the
 * composer, to other types, so captured values must match the kind.
 */
package app.ui;

import kotlin.Unit;
import modifier.Modifier2;
import app.farm.AppUtils;
import app.farm.ComposableSingletons;
import app.farm.DrawerContent;
import app.game.StageComposables;
import app.kvk3.BatteryTips;
import app.persist.ComposableLambda;
import app.functional.BinaryFunction;
import runtime.Composer;
import runtime.ComposerUtils;

public final class RatingState implements BinaryFunction {
    public final int kind;
    public final Modifier2 modifier;
    public final int bits;

    public RatingState(Modifier2 modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        bits = changed;
    }

    /**
     * The two-argument form fixes kind to 3, so it always draws the header.
     */
    public RatingState(Modifier2 modifier, int changed) {
        kind = 3;
        ComposableLambda lambda = ComposableSingletons.lambda;
        this.modifier = modifier;
        bits = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit u = Unit.INSTANCE;
        // Computed once before the switch so every branch gets the same flags, for example bits of
        // 6 become 7.
        int $changed = ComposerUtils.updateChangedFlags(bits | 1);
        switch (kind) {
            case 3: {
                ComposableLambda header = ComposableSingletons.lambda;
                AppUtils.header(modifier, (Composer) p1, $changed);
                break;
            }
            case 4: {
                StageComposables.renderIdle(modifier, (G.r_2) p1, $changed);
                break;
            }
            case 2: {
                AppUtils.listPlaceholder(modifier, (Composer) p1, $changed);
                break;
            }
            case 1: {
                BatteryTips.TipsPanel(modifier, (Composer) p1, $changed);
                break;
            }
            // Any kind other than 0 to 4 draws the drawer.
            default: {
                DrawerContent.Drawer(modifier, (Composer) p1, $changed);
                break;
            }
            case 0: {
                PurchaseScreens.PackSelector((app.modifier.Modifier) modifier, (Composer) p1, $changed);
                break;
            }
        }
        return u;
    }
}
