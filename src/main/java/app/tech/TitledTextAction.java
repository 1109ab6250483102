/*
 * Deferred call to AllianceComposables.TechIcon that replays a name, a float, a level and two
 * flags with the composer supplied at invoke time.
 */
package app.tech;

import app.functional.BinaryFunction;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class TitledTextAction implements BinaryFunction {
    public final String $name;
    public final float $decline;
    public final int $level;
    public final boolean $previewItem;
    public final boolean $withStyle;
    /**
     * Changed mask for TechIcon; $withDimension, not this field, is the value passed after the
     * mask.
     */
    public final int $value;
    public final int $withDimension;

    public TitledTextAction(String name, float decline, int level, boolean previewItem, boolean withStyle, int value, int withDimension) {
        this.$name = name;
        this.$decline = decline;
        this.$level = level;
        this.$previewItem = previewItem;
        this.$withStyle = withStyle;
        this.$value = value;
        this.$withDimension = withDimension;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORing 1 sets bit 1 before updateChangedFlags, so a stored 4 goes in as 5; the incoming
        // Integer is only dereferenced.
        int changed = ComposerUtils.updateChangedFlags(this.$value | 1);
        AllianceComposables.TechIcon(this.$name, this.$decline, this.$level, this.$previewItem, this.$withStyle, composer, changed, this.$withDimension);
        return Unit.INSTANCE;
    }
}
