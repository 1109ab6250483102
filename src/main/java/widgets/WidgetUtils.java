package widgets;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class WidgetUtils {

    public static void dialog(String title, Object onDismiss, long color, Object buttons, boolean wide, Object content, Object $composer, int $changed, int $default) {
        Widgets.dialog(title, onDismiss, color, buttons, wide, content, $composer, $changed, $default);
    }

    // Offset(x, y) packed as Compose packs it: x's float bits high, y's low.
    public static long offsetOf(float x, float y) {
        return app.farm.AppUtils.packFloatPair(x, y);
    }
}
