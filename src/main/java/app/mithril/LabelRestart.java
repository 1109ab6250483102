package app.mithril;

/**
 * Restart block of SquadComponents.drawLabel.
 */
public final class LabelRestart implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final double width;
    public final long color;
    public final ui.Modifier modifier;
    public final font.TextWeight fontWeight;
    public final graphics.TextShadow shadow;
    public final ui.Alignment alignment;
    public final int changed;
    public final int defaults;

    public LabelRestart(String text, double width, long color, ui.Modifier modifier, font.TextWeight fontWeight, graphics.TextShadow shadow, ui.Alignment alignment, int changed, int defaults) {
        this.text = text;
        this.width = width;
        this.color = color;
        this.modifier = modifier;
        this.fontWeight = fontWeight;
        this.shadow = shadow;
        this.alignment = alignment;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        SquadComponents.drawLabel(this.text, this.width, this.color, this.modifier, this.fontWeight, this.shadow, this.alignment, (runtime.Composer) composer, runtime.ComposerUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
