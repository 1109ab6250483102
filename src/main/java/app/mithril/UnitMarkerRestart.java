package app.mithril;

/**
 * Restart block of SquadComponents.drawUnitMarker; both variants redraw the marker.
 */
public final class UnitMarkerRestart implements kotlin.jvm.functions.Function2 {
    public final MithrilFieldTile unit;
    public final double scale;
    public final double height;
    public final double width;
    public final java.io.File gameData;
    public final app.functional.Function1 onTapTile;
    public final int changed;
    public final int variant;

    public UnitMarkerRestart(MithrilFieldTile unit, double scale, double height, double width, java.io.File gameData, app.functional.Function1 onTapTile, int changed, int variant) {
        this.unit = unit;
        this.scale = scale;
        this.height = height;
        this.width = width;
        this.gameData = gameData;
        this.onTapTile = onTapTile;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        SquadComponents.drawUnitMarker(this.unit, this.scale, this.height, this.width, this.gameData, this.onTapTile, (runtime.Composer) composer, runtime.ComposerUtils.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
