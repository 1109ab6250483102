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
        // title 0x6, count 0x30, status 0x180, detail 0xc00: 4 (differs) or 2 (same) each.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.g(title) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(count) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(status) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(detail) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 0x492 && composer.E()) {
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
