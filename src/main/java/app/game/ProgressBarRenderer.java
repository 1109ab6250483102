/*
 * Redraws a reward item by calling StageComposables.showRewardItem with the JSON, fraction and
 * animated flag captured at construction. The stored width and height are passed on as that call's
 * last two integer arguments.
 */
package app.game;

import app.functional.BinaryFunction;
import kotlin.Unit;
import org.json.JSONObject;
import runtime.Composer;
import runtime.ComposerUtils;

public final class ProgressBarRenderer implements BinaryFunction {
    public final JSONObject json;
    public final float fraction;
    public final boolean animated;
    public final int width;
    public final int height;

    public ProgressBarRenderer(JSONObject json, float fraction, boolean animated, int width, int height) {
        this.json = json;
        this.fraction = fraction;
        this.animated = animated;
        this.width = width;
        this.height = height;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming change argument is ignored. The width field gets its lowest bit set before
        // it goes through changedFlags, and height is passed on as given.
        StageComposables.showRewardItem(this.json, this.fraction, this.animated, composer, ComposerUtils.changedFlags(this.width | 1), this.height);
        return Unit.INSTANCE;
    }
}
