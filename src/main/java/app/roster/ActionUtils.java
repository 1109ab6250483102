package app.roster;

import app.resources.LanguageRegistry;
import app.widgets.Widgets;
import kotlin.Unit;

/**
 * Fixed content of the roster lists: the line shown when no character is listed, and the hints
 * under the primary and secondary options.
 */
public final class ActionUtils implements U1.e_2 {
    public static final ActionUtils INSTANCE = new ActionUtils(0);
    public static final ActionUtils primaryContent = new ActionUtils(1);
    public static final ActionUtils secondaryContent = new ActionUtils(2);

    public final int kind;

    public ActionUtils(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                Widgets.drawHint(LanguageRegistry.translate("Персонажей нет"), 0L, null, composer, 0, 6);
                break;
            case 1:
                Widgets.drawHint(LanguageRegistry.translate("Основные"), 0L, null, composer, 0, 6);
                break;
            default:
                Widgets.drawHint(LanguageRegistry.translate("Дополнительные"), 0L, null, composer, 0, 6);
                break;
        }
        return Unit.INSTANCE;
    }
}
