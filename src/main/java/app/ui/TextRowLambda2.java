/*
 * Holds the arguments for a later call to SelectorButtons.selectorRow with a new composer. Both
 * kinds make the identical call, so the kind stored here does not change what is drawn.
 */
package app.ui;

import app.persist.ComposableLambda;
import kotlin.Unit;
import app.functional.BinaryFunction;
import app.modifier.Modifier2;
import app.screens.SelectorButtons;
import runtime.Composer;
import runtime.ComposerUtils;

public final class TextRowLambda2 implements BinaryFunction {
    public final int kind;
    public final String label;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final float alpha;
    public final boolean selected;
    public final ComposableLambda content;
    public final int changed;
    public final int flags;

    /**
     * The last three integers are the changed flags, the extra flags passed through as is, and the
     * kind.
     */
    public TextRowLambda2(String str, Modifier2 modifier2, boolean z8, float f, boolean z9, ComposableLambda composableLambda, int i8, int i9, int i10) {
        this.kind = i10;
        this.label = str;
        this.modifier = modifier2;
        this.enabled = z8;
        this.alpha = f;
        this.selected = z9;
        this.content = composableLambda;
        this.changed = i8;
        this.flags = i9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 1 is ORed into the changed flags before updateChangedFlags, while the extra
                // flags are passed unchanged.
                SelectorButtons.selectorRow(this.label, this.modifier, this.enabled, this.alpha, this.selected, this.content, composer, ComposerUtils.updateChangedFlags(this.changed | 1), this.flags);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SelectorButtons.selectorRow(this.label, this.modifier, this.enabled, this.alpha, this.selected, this.content, composer2, ComposerUtils.updateChangedFlags(this.changed | 1), this.flags);
                return unit;
        }
    }
}
