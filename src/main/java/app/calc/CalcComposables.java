package app.calc;

import app.resources.LanguageRegistry;
import kotlin.Unit;

/**
 * Fixed card contents of the calculator screens.
 */
public abstract class CalcComposables {
    /** Content of a settings card with no switches and no chests. */
    public static final O.a_2 emptySection = new O.a_2(new U1.f() {
        @Override
        public Object e(Object scope, Object composer, Object changed) {
            G.r_2 comp = (G.r_2) composer;
            if ((((Number) changed).intValue() & 17) == 16 && comp.E()) {
                comp.U();
            } else {
                GameWidgets.hint(LanguageRegistry.translate("Для этого раздела нет настроек."), null, 0.0F, 0.0F, comp, 0, 14);
            }
            return Unit.INSTANCE;
        }
    }, false, 1502148347);
}
