/*
 * Draws the union_mail role icon. Its two size arguments are derived from iconScale and passed
 * through CharacterResetDialogKt.minFloat with 40 and 30.
 */
package app.union;

import app.farm.RoleIcons;
import app.kvk.CharacterResetDialogKt;
import kotlin.Unit;

public final class UnionMailIconLambda implements U1.e_2 {
    public final float iconScale;

    public UnionMailIconLambda(float f) {
        this.iconScale = f;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        // Only composer.U() runs when the low two bits equal 2 and composer.E() is true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            float f = this.iconScale;
            // With iconScale 50, minFloat receives 47.5 with 40 and 36 with 30.
            RoleIcons.drawIcon("union_mail", "", "ui_roles_icon4", "", CharacterResetDialogKt.minFloat(0.95f * f, 40), false, CharacterResetDialogKt.minFloat(f * 0.72f, 30), composer, 200118, 0);
        }
        return Unit.INSTANCE;
    }
}
