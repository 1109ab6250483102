package app.bank;

import app.widgets.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Cards of the bank screen.
 */
public final class BankScreens {

    private BankScreens() {
    }

    /** An info card, as the war report's: title and subtitle, then the primary and the secondary line. */
    public static void BankInfoCard(String title, String subtitle, String primaryText, String secondaryText, Object composer, int changed) {
        Function2<Object, Object, Object> content = (c, ch) -> {
            Widgets.label(primaryText, 0L, null, c, 0, 6);
            if (secondaryText.length() > 0) {
                Widgets.label(secondaryText, 0L, null, c, 0, 6);
            }
            return Unit.INSTANCE;
        };
        Widgets.panel(title, subtitle, null, content, composer, 0, 0);
    }
}
