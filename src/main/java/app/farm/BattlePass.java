package app.farm;

import app.kvk2.KvkUpdateDialog;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.widgets.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.MutableState;

/**
 * The what's-new dialog that the user has to close with its button (a tap beside it does nothing):
 * the update dialog's body (KvkUpdateDialog's other kind: status, update check and changelog).
 */
public final class BattlePass {

    private BattlePass() {
    }

    public static void WhatsNewForceDialog(MainViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(-1702384570);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Whether the dialog was closed lives as long as the screen.
            composer.startReplaceGroup(-1702380954);
            Object value = composer.rememberedValue();
            if (value == ComposerEmpty.value) {
                value = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(value);
            }
            composer.endReplaceGroup();
            MutableState closed = (MutableState) value;
            if (!(Boolean) closed.getValue()) {
                Function0<Unit> close = () -> {
                    closed.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                Function0<Unit> stay = () -> Unit.INSTANCE;
                Function2<Object, Object, Object> buttons = (c, ch) -> {
                    Widgets.actionButton(LanguageRegistry.translate("Понятно"), close, null, null, true, null, c, 0, 60);
                    return Unit.INSTANCE;
                };
                KvkUpdateDialog body = new KvkUpdateDialog(model, 1);
                Function2<Object, Object, Object> content = (c, ch) -> body.e(null, c, Integer.valueOf(0));
                Widgets.dialog(LanguageRegistry.translate("Что нового"), stay, 0L, buttons, true, content, composer, 0, 0);
            }
        }
        composer.endRestartGroup();
    }
}
