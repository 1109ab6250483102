package app.ui;

import app.compose.Modifier2;
import app.functional.BinaryFunction;
import app.kvk3.BatteryTips;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

/** Restartable call of one of two labelled composables; {@code variant} selects which. */
public final class DeferredCall implements BinaryFunction {
    /**
     * Zero calls HeaderLabel; any other value calls BodyLabel.
     */
    public final int variant;
    public final String text;
    public final Modifier2 modifier;
    public final int changed;
    public final int defaults;

    public DeferredCall(String text, Modifier2 modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The Integer argument is ignored; the stored changed flags, with the lowest bit set, and the
     * stored defaults are passed again.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        int variant = this.variant;
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        switch (variant) {
            case 0:
                {
                    int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
                    BatteryTips.HeaderLabel(this.text, this.modifier, composer, flags, this.defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
                    Modifier2 modifier = this.modifier;
                    int defaults = this.defaults;
                    BatteryTips.BodyLabel(this.text, modifier, composer, flags, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
