package app.farm;

import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.ui.ReportViewModel;
import app.ui.WarActionTask;
import app.update.ActionHandler;
import app.widgets.Widgets;

/**
 * The trial request of the licence dialog.
 */
public final class UpdateStatusHelper {

    private UpdateStatusHelper() {
    }

    /**
     * The trial request form: the contact field with its error, the send button, the answer of the trial server and,
     * once the request is approved, the button that checks access (onCheck). plan gives the payment mode chosen in the
     * dialog, shown above the form.
     */
    public static void renderFlag(MainViewModel model, Object onCheck, Object modifier, app.functional.Function0 plan, Object $composer, int $changed, int $default) {
        ReportViewModel form = model.eventChannel;
        Object mode = plan.invoke();
        if (mode != null) {
            Widgets.label(LanguageRegistry.format("Тариф: {0}", mode), 0L, modifier, $composer, 0, 6);
        }
        U1.a_2 contactError = (U1.a_2) form.contactAction.getValue();
        Widgets.renderTextField((String) form.contactText.getValue(), new ActionHandler(2, form), null,
                LanguageRegistry.translate("Контакт для связи"), 0, false, contactError != null, form.isSending(), 0f, false, false, $composer, 0, 0, 0);
        if (contactError != null) {
            Widgets.drawHint(String.valueOf(contactError.a()), 0L, null, $composer, 0, 6);
        }
        Widgets.actionButton(LanguageRegistry.translate("Отправить заявку"), new WarActionTask(model, 11), null, null, !form.isSending(), null, $composer, 0, 0);
        U1.a_2 answer = (U1.a_2) form.pendingAction.getValue();
        if (answer != null) {
            Widgets.label(String.valueOf(answer.a()), 0L, null, $composer, 0, 6);
        }
        if ((Boolean) form.approved.getValue()) {
            Widgets.actionButton(LanguageRegistry.translate("Проверить доступ"), onCheck, null, null, true, null, $composer, 0, 0);
        }
    }
}
