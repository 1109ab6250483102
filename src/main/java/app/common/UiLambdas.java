package app.common;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.resources.LanguageRegistry;
import kotlin.Unit;

/**
 * Small one-argument lambdas of the UI, chosen by kind. Kind 29 is the semantics of a dialog's close box: its
 * description is "Закрыть".
 */
public final class UiLambdas implements U1.c_2 {
    public final int kind;

    public UiLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, LanguageRegistry.translate("Закрыть"));
        return Unit.INSTANCE;
    }
}
