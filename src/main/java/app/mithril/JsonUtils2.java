package app.mithril;

import app.widgets.Widgets;
import kotlin.Unit;

/**
 * Composable singletons of the mithril card: placeholder is the flow row under the squad note, the
 * mine kinds in the order the squads take them (ideal, advanced, plain).
 */
public final class JsonUtils2 {
    public static final O.a_2 placeholder = new O.a_2(new app.functional.TernaryFunction() {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            for (int level = 3; level >= 1; level--) {
                Widgets.label(MithrilScreenKt.levelName(level), 0L, null, composer, 0, 6);
            }
            return Unit.INSTANCE;
        }
    }, false, 1413307586);
}
