package app.mithril;

/**
 * Restart block of SquadComponents.drawPowerBar; both variants redraw the bar.
 */
public final class PowerBarRestart implements kotlin.jvm.functions.Function2 {
    public final MithrilFieldTile unit;
    public final double scale;
    public final double height;
    public final double width;
    public final long doTime;
    public final graphics.TextShadow shadow;
    public final app.functional.Function1 onTapTile;
    public final int changed;
    public final int variant;

    public PowerBarRestart(MithrilFieldTile unit, double scale, double height, double width, long doTime, graphics.TextShadow shadow, app.functional.Function1 onTapTile, int changed, int variant) {
        this.unit = unit;
        this.scale = scale;
        this.height = height;
        this.width = width;
        this.doTime = doTime;
        this.shadow = shadow;
        this.onTapTile = onTapTile;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        SquadComponents.drawPowerBar(this.unit, this.scale, this.height, this.width, this.doTime, this.shadow, this.onTapTile, (runtime.Composer) composer, runtime.ComposerUtils.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
