package app.chat;

import app.ui.AppTheme;

/** The small rounded marker drawn before a panel title. */
public final class PillIcon {

    private PillIcon() {
    }

    /** A pill width by height, fully rounded, in the accent colour. */
    public static void draw(int width, int height, int $changed, Object $composer, Object modifier) {
        S.q_2 base = modifier != null ? (S.q_2) modifier : S.n_2.a;
        S.q_2 sized = androidx.compose.foundation.layout.c_2.l(base, (float) width, (float) height);
        S.q_2 pill = androidx.compose.foundation.a_2.b(sized, AppTheme.accent, w.e_2.a(height / 2.0F));
        r.b_2.b($composer, pill);
    }
}
