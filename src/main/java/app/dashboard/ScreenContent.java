/*
 * Two composable content lambdas over one Language. classId 0 shows the language name in
 * AppTheme.ColorPrimary through D.H0_2.b. Any other classId shows BatteryTips.FlagIcon for the
 * language code.
 */
package app.dashboard;

import app.kvk3.BatteryTips;
import app.resources.Language;
import app.ui.AppTheme;
import G.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenContent implements Function2 {
    public final int classId;
    public final Language $language;

    public ScreenContent(Language language, int i) {
        this.classId = i;
        this.$language = language;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                // Drawing is skipped only when the low two bits of the change flags equal 2 and
                // the composer reports skipping. For example, flags 2 with skipping true go to
                // skipToGroupEnd, while flags 3 always draw.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    D.H0_2.b(this.$language.name, null, AppTheme.ColorPrimary, 0L, null, F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    BatteryTips.FlagIcon(this.$language.code, null, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
