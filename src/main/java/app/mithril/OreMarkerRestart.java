package app.mithril;

/**
 * Restart block of SquadComponents.drawOreMarker.
 */
public final class OreMarkerRestart implements kotlin.jvm.functions.Function2 {
    public final MithrilFieldTile unit;
    public final double scale;
    public final double height;
    public final long doTime;
    public final app.functional.Function1 onTapTile;
    public final int changed;

    public OreMarkerRestart(MithrilFieldTile unit, double scale, double height, long doTime, app.functional.Function1 onTapTile, int changed) {
        this.unit = unit;
        this.scale = scale;
        this.height = height;
        this.doTime = doTime;
        this.onTapTile = onTapTile;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        SquadComponents.drawOreMarker(this.unit, this.scale, this.height, this.doTime, this.onTapTile, (runtime.Composer) composer, runtime.ComposerUtils.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
