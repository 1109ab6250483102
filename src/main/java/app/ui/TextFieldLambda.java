/*
 * Holds every argument for a later call to ProgressSlider.slider (kind 0) or
 * ProgressSlider.stepper (kind 1), so the control can be invoked again with a new composer. Which
 * constructor is used fixes the kind. The `trailing` field holds a Function1 for kind 0 and a
 * String for kind 1. Before each call, bit 1 is ORed into the stored changed flags and the result
 * is passed through ComposerUtils.updateChangedFlags.
 */
package app.ui;

import app.controls.ProgressSlider;
import kotlin.Unit;
import app.functional.BinaryFunction;
import app.functional.Function1;
import runtime.Composer;
import runtime.ComposerUtils;

public final class TextFieldLambda implements BinaryFunction {
    public final int kind;
    public final String label;
    public final int minLines;
    public final int maxLines;
    public final int imeAction;
    public final int keyboardType;
    public final boolean singleLine;
    public final Function1 onChange;
    /**
     * Holds a Function1 for kind 0 and a String for kind 1, so its cast in invoke must match the
     * kind.
     */
    public final Object trailing;
    public final int changed;
    public final int mask;

    /**
     * This constructor gives kind 0; the first Function1 becomes onChange and the second becomes
     * trailing.
     */
    public TextFieldLambda(String str, int i8, int i9, int i10, int i11, boolean z8, Function1 function1, Function1 function12, int i12, int i13) {
        this.kind = 0;
        this.label = str;
        this.minLines = i8;
        this.maxLines = i9;
        this.imeAction = i10;
        this.keyboardType = i11;
        this.singleLine = z8;
        this.onChange = function1;
        this.trailing = function12;
        this.changed = i12;
        this.mask = i13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // For the slider, onChange comes before the trailing callback.
                ProgressSlider.slider(this.label, this.minLines, this.maxLines, this.imeAction, this.keyboardType, this.singleLine, this.onChange, (Function1) this.trailing, composer, ComposerUtils.updateChangedFlags(this.changed | 1), this.mask);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // For the stepper, the trailing string comes before onChange, the reverse of the
                // slider's order.
                ProgressSlider.stepper(this.label, this.minLines, this.maxLines, this.imeAction, this.keyboardType, this.singleLine, (String) this.trailing, this.onChange, composer2, ComposerUtils.updateChangedFlags(this.changed | 1), this.mask);
                return unit;
        }
    }

    /**
     * This constructor gives kind 1; it differs from the other only by taking a String in place of
     * the second Function1.
     */
    public TextFieldLambda(String str, int i8, int i9, int i10, int i11, boolean z8, String str2, Function1 function1, int i12, int i13) {
        this.kind = 1;
        this.label = str;
        this.minLines = i8;
        this.maxLines = i9;
        this.imeAction = i10;
        this.keyboardType = i11;
        this.singleLine = z8;
        this.trailing = str2;
        this.onChange = function1;
        this.changed = i12;
        this.mask = i13;
    }
}
