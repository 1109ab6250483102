/*
 * Deferred call to one of several small composables, each taking a float, the composer and a flags
 * int. The constructor fixes the kind, weight and flags, and invoke picks the composable by kind
 * and passes the stored weight and flags, so every call repeats the same arguments.
 */
package app.ui;

import app.battle.BattleUtils;
import app.common.AppUtils;
import app.farm.BatchPlanner;
import app.functional.BinaryFunction;
import app.game.GoldMinerScreens;
import app.tech.AllianceComposables;
import app.union.LavaHakaKt;
import app.union.UnionQuestViewsKt;
import garvavik.BattleComposables;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class ComposableAction implements BinaryFunction {
    public final int kind;
    public final float weight;
    public final int flags;

    /**
     * Parameter order (weight, flags, kind) differs from field order; callers pass kind last.
     */
    public ComposableAction(float weight, int flags, int kind) {
        this.kind = kind;
        this.weight = weight;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // Every branch passes updateChangedFlags(flags | 1), so the lowest bit is always
                // set on the value handed to that helper; for flags 0 the input is 1, for flags 6
                // it is 7.
                AppUtils.FixedSpacer(this.weight, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
                break;
            case 1:
                AppUtils.VerticalSpacer(this.weight, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
                break;
            case 2:
                AppUtils.HorizontalSpacer(this.weight, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
                break;
            case 3:
                BattleUtils.EmptyListIcon(this.weight, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
                break;
            // Kinds 4 and 5 reach the same BatchPlanner.loadedImage call.
            case 4:
                BatchPlanner.loadedImage(this.weight, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
                break;
            case 5:
                BatchPlanner.loadedImage(this.weight, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
                break;
            case 6:
                BatchPlanner.drawProgressBar(this.weight, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
                break;
            case 7:
                BatchPlanner.snakeClock(this.weight, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
                break;
            case 8:
                GoldMinerScreens.ClockIcon(this.weight, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
                break;
            case 9:
                AllianceComposables.CrystalIcon(this.weight, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
                break;
            case 10:
                AllianceComposables.AllianceIcon(this.weight, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
                break;
            case 11:
                LavaHakaKt.BagQualityBanner(this.weight, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
                break;
            case 12:
                UnionQuestViewsKt.drawProgressBar(this.weight, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
                break;
            // Any kind other than 0 to 12, including negative values, lands here.
            default:
                BattleComposables.drawClockIcon(this.weight, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
        }

        // Returns Unit whichever branch ran.
        return Unit.INSTANCE;
    }
}
