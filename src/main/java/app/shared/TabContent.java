package app.shared;

import app.calc.GameMode;
import app.calc.GameState;
import app.calc.GameWidgets;
import app.calc.TabCallbacks;
import app.functional.TernaryFunction;
import kotlin.Unit;
import kotlin.Unit;

/**
 * Section of one calculator tab (kind 2): a button named by the tab's key that hands the tab to
 * callbacks.onSelect; it is disabled while the tab is already selected.
 */
public final class TabContent implements TernaryFunction {
    public final GameMode tab;
    public final TabCallbacks callbacks;
    public final GameState state;
    public final int kind;

    public TabContent(GameMode tab, TabCallbacks callbacks, GameState state, int kind) {
        this.tab = tab;
        this.callbacks = callbacks;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        G.r_2 composer = (G.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.E()) {
            composer.U();
            return Unit.INSTANCE;
        }
        GameMode tab = this.tab;
        TabCallbacks callbacks = this.callbacks;
        U1.a_2 onClick = new U1.a_2() {
            @Override
            public Object a() {
                callbacks.onSelect.invoke(tab);
                return Unit.INSTANCE;
            }
        };
        GameWidgets.actionButton(0, 4, composer, null, onClick, tab.key, this.state.getTab() != tab);
        return Unit.INSTANCE;
    }
}
