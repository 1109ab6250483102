package garvavik;

/**
 * Restart block of BattleComposables.progressBar.
 */
public final class ProgressBarRestart implements kotlin.jvm.functions.Function2 {
    public final double progress;
    public final String barImage;
    public final float height;
    public final int changed;

    public ProgressBarRestart(double progress, String barImage, float height, int changed) {
        this.progress = progress;
        this.barImage = barImage;
        this.height = height;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        BattleComposables.progressBar(this.progress, this.barImage, this.height, (runtime.Composer) composer, runtime.ComposerUtils.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
