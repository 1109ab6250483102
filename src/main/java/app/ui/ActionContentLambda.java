package app.ui;

import app.resources.LanguageRegistry;
import app.widgets.Widgets;
import kotlin.Unit;

/**
 * Buttons of the seize dialog (kind 3): a close button.
 */
public final class ActionContentLambda implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final Object onClose;
    public final int kind;

    public ActionContentLambda(Object onClose, int kind) {
        this.onClose = onClose;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Widgets.actionButton(LanguageRegistry.translate("Закрыть"), this.onClose, null, null, true, null, composer, 0, 52);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
