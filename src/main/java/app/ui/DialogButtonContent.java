package app.ui;

import app.resources.LanguageRegistry;
import app.widgets.Widgets;

/**
 * Button row of the help and result dialogs: one "Закрыть" button that runs the dialog's dismiss
 * handler. kind tells which dialog built it (6 squad card, 8 purchased, 9 purchase result, 10 join
 * result, 11 alliance shop help); all of them close alike.
 */
public final class DialogButtonContent implements U1.e_2 {
    public final Object onClose;
    public final int kind;

    public DialogButtonContent(Object onClose, int kind) {
        this.onClose = onClose;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        Widgets.actionButton(LanguageRegistry.translate("Закрыть"), this.onClose, null, null, true, null, composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
