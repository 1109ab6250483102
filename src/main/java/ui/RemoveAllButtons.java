package ui;

import controls.Controls;
import i18n.Texts;
import kotlin.jvm.functions.Function0;
import kvk.RemovalSelection;

/**
 * Buttons of the removal sheet: cancel closes it; "remove" (enabled while the selection takes
 * anything) switches to the confirmation.
 */
public final class RemoveAllButtons implements kotlin.jvm.functions.Function2 {
    public final Function0 onDismiss;
    public final RemovalSelection selected;
    public final G.g0_2 confirming;
    public final int kind;

    public RemoveAllButtons(Function0 onDismiss, RemovalSelection selected, G.g0_2 confirming, int kind) {
        this.onDismiss = onDismiss;
        this.selected = selected;
        this.confirming = confirming;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Controls.button(Texts.tr("Отмена"), this.onDismiss, null, null, true, null, composer, 0, 56);
        Controls.button(Texts.tr("Снять"), new dialogs.FlagAction(this.confirming, 10), null, app.ui.ButtonStyle.DANGER,
                !this.selected.isEmpty(), null, composer, 0, 48);
        return kotlin.Unit.INSTANCE;
    }
}
