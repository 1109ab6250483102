/*
 * Recomposition entry that redraws one AllianceLogContent.SlashPairRow from the text, three
 * offsets and flags captured at construction. Both mode branches do the same thing. The changed
 * value passed in is unboxed but otherwise ignored, so only the stored flags, with bit 1 added,
 * reach updateChangedFlags and then the row.
 */
package app.game;

import app.farm.AllianceLogContent;
import app.functional.BinaryFunction;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class TextBlock implements BinaryFunction {
    public final int mode;
    /**
     * Changed flags captured from the original call and reused for every redraw.
     */
    public final int flags;
    public final String text;
    public final float offsetX;
    public final float offsetY;
    public final float offsetZ;

    public TextBlock(String text, float offsetX, float offsetY, float offsetZ, int flags, int mode) {
        this.mode = mode;
        this.text = text;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                Composer composer = (Composer) arg;
                ((Integer) changed).intValue();
                // The stored flags are always passed with bit 1 set, whatever changed value was
                // passed in.
                int updatedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
                AllianceLogContent.SlashPairRow(this.text, this.offsetX, this.offsetY, this.offsetZ, composer, updatedFlags);
                return unit;
            default:
                Composer defaultComposer = (Composer) arg;
                ((Integer) changed).intValue();
                int defaultFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
                AllianceLogContent.SlashPairRow(this.text, this.offsetX, this.offsetY, this.offsetZ, defaultComposer, defaultFlags);
                return unit;
        }
    }
}
