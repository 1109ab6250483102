/*
 * Redraws a labeled button by calling ShopComposables.drawLabeledButton with the text, enabled
 * flag, size, alpha and click callback captured at construction.
 */
package app.game;

import app.farm.ShopComposables;
import app.functional.BinaryFunction;
import app.functional.Function0;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class LabelRenderer implements BinaryFunction {
    public final String text;
    public final boolean enabled;
    public final long size;
    public final float alpha;
    public final Function0 onClick;
    /**
     * Change mask captured from the original call and reused on every redraw.
     */
    public final int flags;

    public LabelRenderer(String text, boolean enabled, long size, float alpha, Function0 onClick, int flags) {
        this.text = text;
        this.enabled = enabled;
        this.size = size;
        this.alpha = alpha;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming change argument is read but ignored. The call instead uses the captured
        // flags with the lowest bit set; for example, flags 6 are passed on as 7.
        ShopComposables.drawLabeledButton(this.text, this.enabled, this.size, this.alpha, this.onClick, composer, ComposerUtils.changedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
