/*
 * Provides three fixed drawers in one class, picked by realCs. Value 0 draws the slider_thumb icon
 * through BattleUtils.drawIcon in AppTheme.ColorSurface. Value 1 draws the ‹ glyph and any other
 * value draws ›, both in AppTheme.ColorPrimary with weight F0.k_2.i. Each call first rejects a
 * null first argument, may call U() instead of drawing depending on the flags, and returns Unit.
 */
package app.ui;

import app.battle.BattleUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableIcons implements U1.f {

    public static final ComposableIcons INSTANCE;
    public static final ComposableIcons INSTANCE2;
    public static final ComposableIcons INSTANCE3;

    static {
        // Creation order has no effect, since the constructor only stores realCs.
        INSTANCE2 = new ComposableIcons(1);
        INSTANCE3 = new ComposableIcons(2);
        INSTANCE = new ComposableIcons(0);
    }

    // After the static block, so the three instances exist when these are read.
    /** The slider thumb, left and right chevron under the names the lambda holders use. */
    public static final ComposableIcons sliderThumb = ComposableIcons.INSTANCE;
    public static final ComposableIcons leftArrow = ComposableIcons.INSTANCE2;
    public static final ComposableIcons rightArrow = ComposableIcons.INSTANCE3;

    /**
     * Selects the drawer in e. It is fixed at construction, so each instance always draws the same
     * thing.
     */
    public final int realCs;

    public ComposableIcons(int i) {
        this.realCs = i;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.realCs) {
            case 0: {
                D.A0_2 it = (D.A0_2) obj;
                G.r_2 composer = (G.r_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // Throws when the first argument is null, before the flag check, so even a call
                // that ends up skipped needs a non-null first argument.
                Intrinsics.checkNotNullParameter(it, "it");
                // Skips only when bit 4 of the flags is set, bit 0 is clear and E() is true. For
                // example, 16 & 0x11 is 16 and may skip, while 17 & 0x11 is 17 and always draws.
                if ((intValue & 0x11) == 16 && composer.E()) {
                    composer.U();
                } else {
                    BattleUtils.drawIcon("slider_thumb", androidx.compose.foundation.layout.c_2.l(S.n_2.a, 28, 26), 0.0F, 0.0F, AppTheme.ColorSurface, 8, composer, 196662, 12);
                }
                break;
            }
            case 1: {
                r.q_2 pillBox = (r.q_2) obj;
                G.r_2 composer2 = (G.r_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(pillBox, "$this$PillBox");
                if ((intValue & 0x11) == 16 && composer2.E()) {
                    composer2.U();
                } else {
                    D.H0_2.b("‹", null, AppTheme.ColorPrimary, app.farm.I_2.a0(26), null, F0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199686, 0, 131026);
                }
                break;
            }
            // Catches every realCs other than 0 and 1, including negative values, so any such
            // instance draws the › glyph.
            default: {
                r.q_2 pillBox2 = (r.q_2) obj;
                G.r_2 composer3 = (G.r_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(pillBox2, "$this$PillBox");
                if ((intValue & 0x11) == 16 && composer3.E()) {
                    composer3.U();
                } else {
                    D.H0_2.b("›", null, AppTheme.ColorPrimary, app.farm.I_2.a0(26), null, F0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199686, 0, 131026);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
