/*
 * Redraws one of two composables with captured arguments, chosen by mode. Mode 0 calls
 * StageComposables.iconLabel, casting the stored modifier, text style and alignment to the types
 * that function expects. Any other mode calls GoldMinerScreens.AssetImage with the values as
 * stored. In both cases the incoming change argument is ignored, and the captured flags are passed
 * with the lowest bit set.
 */
package app.game;

import app.functional.BinaryFunction;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class TextRowRenderer implements BinaryFunction {
    public final String text;
    public final S.q_2 modifier;
    public final p0.J_2 textStyle;
    public final S.d alignment;
    public final float width;
    public final int flags;
    public final int maxLines;
    /**
     * 0 selects iconLabel; every other value selects AssetImage.
     */
    public final int mode;

    public TextRowRenderer(String text, S.q_2 modifier, p0.J_2 textStyle, S.d alignment, float width, int flags, int maxLines, int mode) {
        this.mode = mode;
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.alignment = alignment;
        this.width = width;
        this.flags = flags;
        this.maxLines = maxLines;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The three casts succeed only if the captured objects really have the target
                // types; otherwise a ClassCastException is thrown at redraw time.
                StageComposables.iconLabel(this.text, (ui.Modifier) this.modifier, (app.compose.measure.ContentScale) this.textStyle, (ui.ContentAlignment) this.alignment, this.width, composer, ComposerUtils.changedFlags(this.flags | 1), this.maxLines);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Same arguments as the other branch, but uncast, and in the same positions.
                GoldMinerScreens.AssetImage(this.text, this.modifier, this.textStyle, this.alignment, this.width, composer2, ComposerUtils.changedFlags(this.flags | 1), this.maxLines);
                return Unit.INSTANCE;
        }
    }
}
