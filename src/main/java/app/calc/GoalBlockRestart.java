package app.calc;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts GameWidgets.goalBlock with the arguments it was composed with.
 */
public final class GoalBlockRestart implements Function2 {
    public final GameState ctl;
    public final Object runKey;
    public final String title;
    public final String subtitle;
    public final String actionLabel;
    public final U1.a_2 goal;
    public final U1.a_2 onSecondary;
    public final U1.e_2 footer;
    public final int changed;
    public final int defaults;

    public GoalBlockRestart(GameState ctl, Object runKey, String title, String subtitle, String actionLabel, U1.a_2 goal, U1.a_2 onSecondary, U1.e_2 footer, int changed, int defaults) {
        this.ctl = ctl;
        this.runKey = runKey;
        this.title = title;
        this.subtitle = subtitle;
        this.actionLabel = actionLabel;
        this.goal = goal;
        this.onSecondary = onSecondary;
        this.footer = footer;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        G.r_2 comp = (G.r_2) composer;
        int c = G.d.g0(this.changed | 1);
        GameWidgets.goalBlock(ctl, runKey, title, subtitle, actionLabel, goal, onSecondary, footer, comp, c, defaults);
        return Unit.INSTANCE;
    }
}
