package app.mithril;

/**
 * Restart block of SquadComponents.drawPage.
 */
public final class PageRestart implements kotlin.jvm.functions.Function2 {
    public final MithrilFieldPage page;
    public final MithrilStatus status;
    public final float scale;
    public final java.io.File gameData;
    public final long doTime;
    public final boolean showStatus;
    public final app.functional.Function1 onTapTile;
    public final int changed;

    public PageRestart(MithrilFieldPage page, MithrilStatus status, float scale, java.io.File gameData, long doTime, boolean showStatus, app.functional.Function1 onTapTile, int changed) {
        this.page = page;
        this.status = status;
        this.scale = scale;
        this.gameData = gameData;
        this.doTime = doTime;
        this.showStatus = showStatus;
        this.onTapTile = onTapTile;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        SquadComponents.drawPage(this.page, this.status, this.scale, this.gameData, this.doTime, this.showStatus, this.onTapTile, (runtime.Composer) composer, runtime.ComposerUtils.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
