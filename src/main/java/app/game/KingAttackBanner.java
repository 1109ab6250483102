/*
 * Draws the king icon button, a fixed-width spacer and a label with the king level substituted
 * into its format string.
 */
package app.game;

import app.farm.BotScreens;
import app.ui.ComposeUtils;
import app.resources.LanguageRegistry;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KingAttackBanner implements Function2 {
    public final long kingLevel;

    public KingAttackBanner(long j) {
        this.kingLevel = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        // Content is drawn unless the low two bits of the flags equal 2 and composer.E() returns
        // true; in that case only composer.U() runs.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
            ComposeUtils.ImageButton("dragon_tower", "ui_rogueliketower_icon_theking", "", "", 28, false, 20, composer, 1797558, 0);
            r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(S.n_2.a, 5));
            List list = LanguageRegistry.LANGUAGES;
            // kingLevel is boxed to Long to fill the {0} slot, so a level of 12 ends the attack
            // label with 12.
            TextComposables.LabelText(LanguageRegistry.format("Атака короля {0}", Long.valueOf(this.kingLevel)), BotScreens.packFromInt(13), Z.u_2.d_2, false, true, null, null, 0, composer, 25008, 232);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
