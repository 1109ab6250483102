package app.common;

/** Spacers of a fixed size: a square, a height in a column, a width in a row. */
public final class AppUtils {

    private AppUtils() {
    }

    public static void FixedSpacer(float size, Object $composer, int $changed) {
        r.b_2.b($composer, androidx.compose.foundation.layout.c_2.k(S.n_2.a, size));
    }

    public static void VerticalSpacer(float height, Object $composer, int $changed) {
        r.b_2.b($composer, androidx.compose.foundation.layout.c_2.e(S.n_2.a, height));
    }

    public static void HorizontalSpacer(float width, Object $composer, int $changed) {
        r.b_2.b($composer, androidx.compose.foundation.layout.c_2.n(S.n_2.a, width));
    }

    /** A section's pill: its icon and name, marked while selected (and with a dot when it has news); a tap runs onClick. */
    public static void renderTravelStatus(app.ui.Section section, boolean selected, boolean marked, Object modifier, Object onClick, Object $composer, int $changed) {
        app.widgets.SectionIcons.sectionIcon(section, 24, $composer, 0);
        String name = app.ui.Flags.label(section);
        app.widgets.Widgets.chip(marked ? name + " •" : name, selected, onClick, modifier, true, null, null, $composer, 0, 0);
    }
}
