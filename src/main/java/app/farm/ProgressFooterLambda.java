/*
 * Draws the footer buttons for one page of a paged dialog. Both button lambdas capture
 * selectedIndex and change it when clicked, and isLast chooses between the dismiss action and the
 * advance action.
 */
package app.farm;

import app.resources.LanguageRegistry;
import app.widgets.Widgets;
import java.util.List;

/**
 * Buttons of a paged help dialog: "Назад" on every page after the first, then "Далее" to the next
 * page, or on the last page "Закрыть", which runs onDismiss.
 */
public final class ProgressFooterLambda implements U1.e_2 {
    public final List groups;
    public final boolean isLast;
    public final U1.a_2 onDismiss;
    public final G.l0_2 selectedIndex;

    public ProgressFooterLambda(List groups, boolean isLast, U1.a_2 onDismiss, G.l0_2 selectedIndex) {
        this.groups = groups;
        this.isLast = isLast;
        this.onDismiss = onDismiss;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        final G.l0_2 index = this.selectedIndex;
        // The back button is drawn only while index.f() is above zero, so from here the value
        // passed to index.g never drops below zero.
        if (index.f() > 0) {
            kotlin.jvm.functions.Function0<Object> back = () -> {
                index.g(index.f() - 1);
                return kotlin.Unit.INSTANCE;
            };
            Widgets.actionButton(LanguageRegistry.translate("Назад"), back, null, null, true, null, composer, 0, 0);
        }
        if (this.isLast) {
            Widgets.actionButton(LanguageRegistry.translate("Закрыть"), this.onDismiss, null, null, true, null, composer, 0, 0);
        } else {
            kotlin.jvm.functions.Function0<Object> next = () -> {
                // The advance target is capped at groups.size() - 1, so with 3 groups a click at
                // position 2 passes 2 again instead of 3.
                index.g(Math.min(index.f() + 1, this.groups.size() - 1));
                return kotlin.Unit.INSTANCE;
            };
            Widgets.actionButton(LanguageRegistry.translate("Далее"), next, null, null, true, null, composer, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
