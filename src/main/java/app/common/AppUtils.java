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
}
