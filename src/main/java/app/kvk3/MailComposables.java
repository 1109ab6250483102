package app.kvk3;

import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.widgets.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

/**
 * The licence card of the activated app, shown by MainContent in place of the licence banner.
 */
public final class MailComposables {

    private MailComposables() {
    }

    /**
     * The licence line (plan and term, or the trial time left), then the last error when there is one.
     */
    public static void LicenseMailContent(MainViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(-1959302751);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function2<Object, Object, Object> content = (c, ch) -> {
                Widgets.label((String) ((Function0) model.getLicenseCard()).invoke(), 0L, null, c, 0, 6);
                String error = model.getErrorMessage();
                if (error.length() > 0) {
                    Widgets.label(error, 0L, null, c, 0, 6);
                }
                return Unit.INSTANCE;
            };
            Widgets.panel(LanguageRegistry.translate("Лицензия"), null, null, content, composer, 0, 6);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.solvotix.ActionDispatcher(model, changed, 7);
        }
    }
}
