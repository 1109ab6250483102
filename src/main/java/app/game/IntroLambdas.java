package app.game;

import app.resources.LanguageRegistry;
import app.widgets.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The composable singleton of the event intro: the rules of the giant snake event, one line each.
 */
public final class IntroLambdas {
    public static final O.a_2 eventRules = new O.a_2(new Function3() {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            Widgets.label(LanguageRegistry.translate("Змея идёт на замок: 40 этапов обороны, каждый открывается после предыдущего."), 0L, null, composer, 0, 6);
            Widgets.label(LanguageRegistry.translate("Сундуки этапа открываются на 25, 50 и 100 % его прохождения."), 0L, null, composer, 0, 6);
            Widgets.label(LanguageRegistry.translate("После всех этапов открывается бесконечное испытание."), 0L, null, composer, 0, 6);
            return Unit.INSTANCE;
        }
    }, false, 1082436471);

    private IntroLambdas() {
    }
}
