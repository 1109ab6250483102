package app.union;

import app.canvas.ColorUtils;
import app.resources.LanguageRegistry;
import app.widgets.Widgets;

/**
 * Pieces of the event signup screens: their colours, the signup tick, the panel around a slot and
 * the register button.
 */
public final class SignupScreensKt {
    /** One hour cell of a signup grid: the hour (UTC) as a chip, picked when selected, with a tick once signed up. */
    public static void ListBackground(String label, int tod, boolean selected, boolean signedUp, boolean enabled, java.time.Instant deadline, float size, U1.a_2 onClick, Object composer, int changed) {
        Widgets.chip(ScheduleTime.twoDigit(tod) + ":00", selected, onClick, null, enabled, null, null, composer, 0, 0);
        if (signedUp) {
            SignupTick(0, composer);
        }
    }


    public static final int ZERO = 0;

    public static final int defaultFlag = 0;

    public static final long BTN_LABEL = ColorUtils.ofArgb(0xFF2F6FE0L);

    public static final long colorSlate = ColorUtils.ofArgb(0xFF5A6B85L);

    public static final long colorRed = ColorUtils.ofArgb(0xFFD64545L);

    public static final long colorBlueGrey = ColorUtils.ofArgb(0xFF78909CL);

    public static final long colorWhite = ColorUtils.ofArgb(0xFFFFFFFFL);

    public static final long colorOrange = ColorUtils.ofArgb(0xFFE7A21CL);

    public static final long colorHint = ColorUtils.ofArgb(0xFF9E9E9EL);

    public static final long colorGreen = ColorUtils.ofArgb(0xFF3FA34DL);

    private static final long accentColor = ColorUtils.ofArgb(0xFF1B2A41L);

    private SignupScreensKt() {
    }

    public static long getAccentColor() {
        return accentColor;
    }

    /** The tick of a signed-up slot. */
    public static void SignupTick(int changed, Object composer) {
        Widgets.assetImage("ui_img_common_tick", null, "icon", null, composer, 0, 0);
    }

    /** The panel a slot is drawn in, with its content. */
    public static void Panel(int slot, Object content, Object composer, int changed) {
        Widgets.panel(null, null, null, content, composer, 0, 0);
    }

    /** The register button of an event; the signed-up count shows beside it once the event answered. */
    public static void RegisterButton(EventResponse response, boolean enabled, String label, U1.a_2 onAction, Object composer, int changed) {
        Widgets.actionButton(label, onAction, null, null, enabled, null, composer, 0, 0);
        if (response != null && response.total > 0) {
            Widgets.label(LanguageRegistry.format("Записано: {0}/{1}", response.count, response.total), colorSlate, null, composer, 0, 6);
        }
    }
}
