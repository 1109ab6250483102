/*
 * Stores the arguments of a SignupScreensKt.FeatureImage call so the image can be composed again
 * with the same text, colours, border width, modifier and shape. On each invocation it replays
 * that call and ignores the incoming flags.
 */
package app.union;

import app.functional.BinaryFunction;
import app.persist.ComposableLambda;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import ui.Modifier;

public final class FeatureRecomposeLambda implements BinaryFunction {
    public final String text;
    public final int[] colors;
    public final float borderWidth;
    public final Modifier modifier;
    public final ComposableLambda shape;
    public final int changed;

    public FeatureRecomposeLambda(String text, int[] colors, float borderWidth, Modifier modifier, ComposableLambda shape, int changed) {
        this.text = text;
        this.colors = colors;
        this.borderWidth = borderWidth;
        this.modifier = modifier;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composerObj = (Composer) composer;
        ((Integer) flags).intValue();
        // The stored flag has its lowest bit set before passing through updateChangedFlags, and
        // only that result reaches FeatureImage.
        int changed = ComposerUtils.updateChangedFlags(this.changed | 1);
        int[] colors = this.colors;
        float borderWidth = this.borderWidth;
        Modifier modifier = this.modifier;
        ComposableLambda shape = this.shape;
        SignupScreensKt.FeatureImage(this.text, colors, borderWidth, modifier, shape, composerObj, changed);
        return Unit.INSTANCE;
    }
}
