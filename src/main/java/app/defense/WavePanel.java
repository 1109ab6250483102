package app.defense;

import app.widgets.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The defense waves panel: the wave state's numbers and the typed target, laid out by
 * ActivityPanelContent in one card.
 */
public final class WavePanel {

    /**
     * Now, max and remaining come from the state ("—" while unknown); the target field shows the typed
     * text. The status line under the fields is the state's status text.
     */
    public static void renderContent(WaveState state, String inputText, boolean canAct, boolean finishedFlag, U1.c_2 onValueChange, U1.c_2 onDone, U1.a_2 startAction, U1.a_2 stopAction, U1.a_2 refreshAction, G.r_2 composer, int changed) {
        composer.c0(-1852620000);
        boolean hasState = state != null && (state.cap > 0 || state.current > 0);
        String nowValue = hasState && state.current > 0 ? String.valueOf(state.current) : "—";
        String maxValue = hasState && state.cap > 0 ? String.valueOf(state.cap) : "—";
        String remainingValue = hasState && state.target > 0 ? String.valueOf(Math.max(0, state.target - state.current)) : "—";
        String subtitle = state != null && state.statusText != null ? state.statusText : "";
        ActivityPanelContent content = new ActivityPanelContent(hasState, state, subtitle, canAct, nowValue, inputText, finishedFlag, onValueChange, onDone, maxValue, remainingValue, startAction, stopAction, refreshAction);
        Object scope = standin.Ui.as(app.compose.layout.w_2.class, "app.defense.WavePanel.ActivityPanel");
        Function2<Object, Object, Object> body = (c, ch) -> {
            content.e(scope, c, 0);
            return Unit.INSTANCE;
        };
        Widgets.panel(null, null, null, body, composer, 0, 0);
        G.x0_2 restart = composer.v();
        if (restart != null) {
            restart.d = new ActionPanelContent(state, inputText, canAct, finishedFlag, onValueChange, onDone, startAction, stopAction, refreshAction, changed);
        }
    }
}
