/*
 * Deferred call to AllianceComposables.TechItemCard that replays ten captured values, including
 * the two Function0 callbacks and a Modifier2, with a freshly computed changed mask.
 */
package app.tech;

import app.functional.BinaryFunction;
import app.functional.Function0;
import kotlin.Unit;
import modifiers.Modifier2;
import runtime.Composer;
import runtime.ComposerUtils;

public final class SubPanelAction implements BinaryFunction {
    public final AllianceGroup $title;
    public final GroupView $subtitle;
    public final int $labelColor;
    public final boolean $enabled;
    public final boolean $value;
    public final long $contentColor;
    public final boolean $separated;
    public final Function0 $onClick;
    public final Modifier2 $style;
    public final Function0 $tabStrip;
    /**
     * Changed mask used for the card call; unlike the neighbouring lambdas there is no trailing
     * value passed after the mask.
     */
    public final int $size;

    /**
     * Parameter order matches both the field order and the TechItemCard argument order, so a new
     * field has to be added in all three places together.
     */
    public SubPanelAction(AllianceGroup title, GroupView subtitle, int labelColor, boolean enabled, boolean value, long contentColor, boolean separated, Function0 onClick, Modifier2 style, Function0 tabStrip, int size) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$labelColor = labelColor;
        this.$enabled = enabled;
        this.$value = value;
        this.$contentColor = contentColor;
        this.$separated = separated;
        this.$onClick = onClick;
        this.$style = style;
        this.$tabStrip = tabStrip;
        this.$size = size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 1 is ORed in before updateChangedFlags, so a stored 0 goes in as 1; the incoming
        // changed Integer is only unboxed.
        int changed = ComposerUtils.updateChangedFlags(this.$size | 1);
        AllianceComposables.TechItemCard(this.$title, this.$subtitle, this.$labelColor, this.$enabled, this.$value, this.$contentColor, this.$separated, this.$onClick, this.$style, this.$tabStrip, composer, changed);
        return Unit.INSTANCE;
    }
}
