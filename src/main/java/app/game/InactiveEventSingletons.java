package app.game;

import app.resources.LanguageRegistry;
import app.widgets.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The composable singleton of the snake screen while no event runs: the bottom panel's hint.
 */
public final class InactiveEventSingletons {
    public static final O.a_2 content = new O.a_2(new Function3() {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            Widgets.label(LanguageRegistry.translate("Когда событие начнётся, здесь появятся этапы, сундуки и рейтинг."), 0L, null, composer, 0, 6);
            return Unit.INSTANCE;
        }
    }, false, -1415311920);

    private InactiveEventSingletons() {
    }
}
