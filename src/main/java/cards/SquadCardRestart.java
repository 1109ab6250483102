package cards;

/**
 * Restart block of SquadComponents.drawSquadCard.
 */
public final class SquadCardRestart implements kotlin.jvm.functions.Function2 {
    public final app.mithril.MithrilFieldTile squad;
    public final java.io.File gameData;
    public final long doTime;
    public final app.functional.Function0 onGather;
    public final int changed;

    public SquadCardRestart(app.mithril.MithrilFieldTile squad, java.io.File gameData, long doTime, app.functional.Function0 onGather, int changed) {
        this.squad = squad;
        this.gameData = gameData;
        this.doTime = doTime;
        this.onGather = onGather;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        app.mithril.SquadComponents.drawSquadCard(this.squad, this.gameData, this.doTime, this.onGather, (runtime.Composer) composer, runtime.ComposerUtils.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
