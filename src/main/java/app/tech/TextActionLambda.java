/*
 * Deferred call to AllianceComposables.LabeledValue that replays a title, an int, a subtitle, an
 * enabled flag and a Function1 callback with the composer supplied at invoke time.
 */
package app.tech;

import app.functional.BinaryFunction;
import app.functional.Function1;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class TextActionLambda implements BinaryFunction {
    public final String $title;
    public final int $withDimension;
    public final String $subtitle;
    public final boolean $enabled;
    public final Function1 $value;
    /**
     * Changed mask for LabeledValue, sent with bit 1 ORed in; $tabStrip follows it unchanged as
     * the last argument.
     */
    public final int $size;
    public final int $tabStrip;

    public TextActionLambda(String title, int withDimension, String subtitle, boolean enabled, Function1 value, int size, int tabStrip) {
        this.$title = title;
        this.$withDimension = withDimension;
        this.$subtitle = subtitle;
        this.$enabled = enabled;
        this.$value = value;
        this.$size = size;
        this.$tabStrip = tabStrip;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed Integer is dereferenced only, so it must not be null.
        int changed = ComposerUtils.updateChangedFlags(this.$size | 1);
        AllianceComposables.LabeledValue(this.$title, this.$withDimension, this.$subtitle, this.$enabled, this.$value, composer, changed, this.$tabStrip);
        return Unit.INSTANCE;
    }
}
