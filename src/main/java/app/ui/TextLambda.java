/*
 * Holds text, size, modifier and flags for a later call to SelectorButtons.titleText (kind 0) or
 * labelText (kind 1) with a new composer. The two constructors differ only in whether size or
 * modifier comes second, and that position alone fixes the kind.
 */
package app.ui;

import kotlin.Unit;
import app.functional.BinaryFunction;
import app.modifier.Modifier2;
import app.screens.SelectorButtons;
import runtime.Composer;
import runtime.ComposerUtils;

public final class TextLambda implements BinaryFunction {
    public final int kind;
    public final String label;
    public final float size;
    public final Modifier2 modifier;
    public final int changed;

    /**
     * Text, size, modifier, flags: this order gives kind 0 and the title text.
     */
    public TextLambda(String str, float f, Modifier2 modifier2, int i8) {
        this.kind = 0;
        this.label = str;
        this.size = f;
        this.modifier = modifier2;
        this.changed = i8;
    }

    /**
     * Text, modifier, size, flags: this order gives kind 1 and the label text.
     */
    public TextLambda(String str, Modifier2 modifier2, float f, int i8) {
        this.kind = 1;
        this.label = str;
        this.modifier = modifier2;
        this.size = f;
        this.changed = i8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i9 = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Unit unit = Unit.INSTANCE;
        switch (i9) {
            case 0:
                int i10 = this.changed;
                // Bit 1 is ORed into the stored flags before they are passed through
                // updateChangedFlags.
                int flags = ComposerUtils.updateChangedFlags(i10 | 1);
                String str = this.label;
                // The callee takes size, flags, composer, modifier, text, an order that differs
                // from the constructor's.
                SelectorButtons.titleText(this.size, flags, composer, this.modifier, str);
                return unit;
            default:
                int i11 = this.changed;
                int flags2 = ComposerUtils.updateChangedFlags(i11 | 1);
                String str2 = this.label;
                Modifier2 modifier2 = this.modifier;
                SelectorButtons.labelText(this.size, flags2, composer, modifier2, str2);
                return unit;
        }
    }
}
