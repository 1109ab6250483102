/*
 * Draws the text of a dialog message as a three-argument composable lambda. Variant 0 reads owner
 * as a LimitMessage, and any other variant reads it as an InfoMessage. Either way the text is
 * shown in AppTheme.ColorPrimary at size 14 through D.H0_2.b.
 */
package app.roster;

import app.ui.AppTheme;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Dialog body that shows the text of a {@link SettingsAction}. */
public final class ConfirmDialogContent2 implements U1.f {

    public final int variant;
    public final SettingsAction owner;

    public ConfirmDialogContent2(SettingsAction owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        kotlin.Unit unit;
        // The variant must match the owner's real class, because each branch casts owner before
        // reading text. A mismatch throws ClassCastException.
        switch (this.variant) {
            case 0:
                r.w_2 KgDialog = (r.w_2) p0;
                G.r_2 composer = (G.r_2) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(KgDialog, "$this$KgDialog");
                // Drawing is skipped only when the masked bits equal 16 and composer.E() returns
                // true. In that case U() is called instead. For example, changed = 16 with E()
                // true skips, and changed = 0 draws.
                if ((changed & 17) != 16 || !composer.E()) {
                    D.H0_2.b(((LimitMessage) this.owner).text, null, AppTheme.ColorPrimary, app.farm.I_2.a0(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                } else {
                    composer.U();
                }
                unit = Unit.INSTANCE;
                break;
            default:
                r.w_2 KgDialog2 = (r.w_2) p0;
                G.r_2 composer2 = (G.r_2) p1;
                int changed2 = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(KgDialog2, "$this$KgDialog");
                if ((changed2 & 17) != 16 || !composer2.E()) {
                    D.H0_2.b(((InfoMessage) this.owner).text, null, AppTheme.ColorPrimary, app.farm.I_2.a0(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                } else {
                    composer2.U();
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
