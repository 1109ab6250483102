/*
 * Replays a stored text-and-colour drawing call and chooses its target by mode: 0 is
 * StageComposables.titleWithLines, 1 is UnionMailScreens.Caption, 2 is
 * ShopScreens.drawSectionTitle, and any other value is ShopScreens.drawLabel. invoke casts the
 * first argument to G.r_2, requires an Integer second argument, and passes text, color and flags.
 */
package app.game;

import app.functional.BinaryFunction;
import app.shop.ShopScreens;
import app.union.UnionMailScreens;
import kotlin.Unit;
import runtime.ComposerUtils;

public final class LayoutFunction implements BinaryFunction {
    public final long color;
    public final int mode;
    public final int changedFlags;
    public final String text;

    /**
     * The argument order differs from the field order: flags, mode, the long color, then text.
     */
    public LayoutFunction(int changedFlags, int mode, long color, String text) {
        this.mode = mode;
        this.text = text;
        this.color = color;
        this.changedFlags = changedFlags;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0:
                ((Integer) second).intValue();
                // Each branch sets bit 0 of the flags before ComposerUtils.updateChangedFlags, so
                // flags of 0 arrive there as 1.
                StageComposables.titleWithLines(this.text, this.color, (G.r_2) first, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) second).intValue();
                UnionMailScreens.Caption(this.text, this.color, (G.r_2) first, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) second).intValue();
                ShopScreens.drawSectionTitle(this.text, this.color, (G.r_2) first, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) second).intValue();
                ShopScreens.drawLabel(this.text, this.color, (G.r_2) first, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
