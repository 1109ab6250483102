package app.mithril;

/**
 * Restart block of SquadComponents.drawIcon.
 */
public final class IconRestart implements kotlin.jvm.functions.Function2 {
    public final java.io.File gameData;
    public final int key;
    public final float scale;
    public final String label;
    public final double width;
    public final int changed;
    public final int defaults;

    public IconRestart(java.io.File gameData, int key, float scale, String label, double width, int changed, int defaults) {
        this.gameData = gameData;
        this.key = key;
        this.scale = scale;
        this.label = label;
        this.width = width;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        SquadComponents.drawIcon(this.gameData, this.key, this.scale, this.label, this.width, (runtime.Composer) composer, runtime.ComposerUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
