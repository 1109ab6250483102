package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result handler of the code entry (kind 0): redeemCode hands it null on success, and then the
 * licence is checked again so access opens; an error text is shown as the error. Kind 4, the
 * session label of SlotPanelKt's map listener, is added here when SlotPanelKt joins the build.
 */
public final class ProfileInputHandler implements Function1 {
    public final MainViewModel model;
    public final int kind;

    public ProfileInputHandler(MainViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String error = (String) obj;
        if (error == null) {
            this.model.startAccessCheck();
        } else {
            this.model.showError(error);
        }
        return Unit.INSTANCE;
    }
}
