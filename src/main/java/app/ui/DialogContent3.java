package app.ui;

import app.resources.LanguageRegistry;
import app.widgets.Widgets;
import kotlin.Unit;

/**
 * Two small composable bodies: kind 1 is the button row of a yes/no dialog (cancel dismisses, the yes
 * label runs onYes), kind 7 the title line of a card.
 */
public final class DialogContent3 implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final int kind;
    public final Object onDismiss;
    public final String label;
    public final Object onYes;

    public DialogContent3(Object onDismiss, String yesLabel, Object onYes, int kind) {
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.label = yesLabel;
        this.onYes = onYes;
    }

    public DialogContent3(String title, int kind) {
        this.kind = kind;
        this.onDismiss = null;
        this.label = title;
        this.onYes = null;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (this.kind == 1) {
            Widgets.actionButton(LanguageRegistry.translate("Отмена"), this.onDismiss, null, null, true, null, composer, 0, 52);
            Widgets.actionButton(this.label, this.onYes, null, ButtonStyle.ACCENT, true, null, composer, 0, 52);
        } else {
            Widgets.sectionTitle(this.label, null, composer, 0, 2);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
