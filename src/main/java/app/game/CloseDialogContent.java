/*
 * Holds two composable bodies in one class, chosen by variant. Variant 0 lays out a
 * LandComposable(1, expanded) through app.compose.layout.G_2.a with spacings 10 and 4. Any other
 * variant draws a close text button. Both bodies read the same expanded flag and run the same
 * change-mask check before emitting anything.
 */
package app.game;

import java.util.List;

import app.dashboard.ResetStatesAction;
import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import kotlin.Unit;

public final class CloseDialogContent implements U1.e_2 {
    /**
     * 0 selects the layout body, and every other value, not only 1, selects the close button.
     */
    public final int variant;
    /**
     * Goes into LandComposable in variant 0 and into textButton in the other variant.
     */
    public final boolean expanded;

    public CloseDialogContent(int variant, boolean expanded) {
        this.variant = variant;
        this.expanded = expanded;
    }

    @Override
    public final Object g(Object first, Object second) {
        Object result = Unit.INSTANCE;
        int variant = this.variant;
        boolean expanded = this.expanded;
        switch (variant) {
            case 0:
                G.r_2 composer = (G.r_2) first;
                int changed = ((Number) second).intValue();
                // Skip recomposition when nothing changed and skipping is allowed
                if ((changed & 3) != 2 || !composer.E()) {
                    app.compose.layout.G_2.a(null, r.i_2.g(10), r.i_2.g(4), 0, 0, null, O.f.b(1068886200, new LandComposable(1, expanded), composer), composer, 1573296, 57);
                } else {
                    composer.U();
                }
                break;
            default:
                G.r_2 composer2 = (G.r_2) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer2.E()) {
                    List languages = LanguageRegistry.LANGUAGES;
                    String closeLabel = LanguageRegistry.translate("Закрыть");
                    // When P() returns G.m_2.a, a ResetStatesAction(8) is created and stored with
                    // k0. Otherwise the stored object is reused, so the button keeps the same
                    // click handler across calls.
                    composer2.a0(1647771137);
                    Object remembered = composer2.P();
                    if (remembered == G.m_2.a) {
                        remembered = new ResetStatesAction(8);
                        composer2.k0(remembered);
                    }
                    composer2.r(false);
                    BatteryTips.textButton(closeLabel, (U1.a_2) remembered, androidx.compose.foundation.layout.c_2.c(S.n_2.a, 1.0f), null, expanded, null, composer2, 432, 40);
                } else {
                    composer2.U();
                }
                break;
        }
        return result;
    }
}
