package app.calc;

import kotlin.Unit;

/**
 * Restart block of CalculatorSections.tabSection (kind 0): composes the tab's section again.
 */
public final class TabRestarter implements kotlin.jvm.functions.Function2 {
    public final GameState state;
    public final GameMode tab;
    public final TabCallbacks callbacks;
    public final int changed;
    public final int kind;

    public TabRestarter(GameState state, GameMode tab, TabCallbacks callbacks, int changed, int kind) {
        this.state = state;
        this.tab = tab;
        this.callbacks = callbacks;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        CalculatorSections.tabSection(this.state, this.tab, this.callbacks, (G.r_2) composer, G.d.g0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
