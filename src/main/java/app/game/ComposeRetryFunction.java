/*
 * Holds the arguments of a selectable button call and replays them when invoked with two
 * arguments. invoke casts the first argument to G.r_2 and requires the second to be an Integer. It
 * then passes selected, enabled, onClick and the adjusted flags to one of three drawing functions
 * chosen by mode, and returns Unit.INSTANCE.
 */
package app.game;

import app.functional.BinaryFunction;
import app.union.UnionQuestViewsKt;
import kotlin.Unit;
import runtime.ComposerUtils;

public final class ComposeRetryFunction implements BinaryFunction {
    public final int mode;
    public final boolean selected;
    public final boolean enabled;
    public final U1.a_2 onClick;
    public final int changedFlags;

    public ComposeRetryFunction(boolean selected, boolean enabled, U1.a_2 onClick, int changedFlags, int mode) {
        this.mode = mode;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object first, Object second) {
        // Mode 0 goes to StageComposables, 1 to AllianceBuildings.CheckTick, and any other value,
        // negatives included, to drawToggleArrow.
        switch (this.mode) {
            case 0:
                ((Integer) second).intValue();
                // The stored changedFlags gain bit 0 before ComposerUtils.updateChangedFlags sees
                // them, so 4 arrives as 5.
                StageComposables.drawStageNavButton(this.selected, this.enabled, this.onClick, (G.r_2) first, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) second).intValue();
                AllianceBuildings.CheckTick(this.selected, this.enabled, this.onClick, (G.r_2) first, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) second).intValue();
                UnionQuestViewsKt.drawToggleArrow(this.selected, this.enabled, this.onClick, (G.r_2) first, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
