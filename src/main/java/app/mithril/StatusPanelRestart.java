package app.mithril;

/**
 * Restart block of SquadComponents.drawStatusPanel; both variants redraw the panel.
 */
public final class StatusPanelRestart implements kotlin.jvm.functions.Function2 {
    public final MithrilStatus status;
    public final java.io.File gameData;
    public final int changed;
    public final int variant;

    public StatusPanelRestart(MithrilStatus status, java.io.File gameData, int changed, int variant) {
        this.status = status;
        this.gameData = gameData;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        SquadComponents.drawStatusPanel(this.status, this.gameData, (runtime.Composer) composer, runtime.ComposerUtils.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
