package kvk;

import app.calc.ComposableDispatchAction;
import app.widgets.Widgets;

/**
 * Status card: the title (with the count when it is positive), the status line and, when given, a
 * hint line under it.
 */
public final class GameCard {

    public static final void StatusCard(String title, int count, String status, String detail, G.r_2 composer, int changed) {
        composer.c0(-1493276511);
        if ((changed & 1) == 0 && composer.E()) {
            composer.U();
        } else {
            Widgets.sectionTitle(count > 0 ? title + " · " + count : title, null, composer, 0, 2);
            Widgets.label(status, 0L, null, composer, 0, 6);
            if (detail != null && detail.length() > 0) {
                Widgets.drawHint(detail, 0L, null, composer, 0, 6);
            }
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ComposableDispatchAction(count, changed, title, status, detail);
        }
    }
}
