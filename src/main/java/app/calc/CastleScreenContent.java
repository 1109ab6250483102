/*
 * Composable lambda that draws the range input for the held PlanClickAction. Both variant values
 * take the same path. Drawing is skipped only if the changed bits allow it and the composer is
 * skipping; otherwise GameWidgets.drawRangeInput runs. It returns Unit in every case.
 */
package app.calc;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CastleScreenContent implements Function2 {
    public final int variant;
    public final PlanClickAction forgeStamp;

    public CastleScreenContent(PlanClickAction forgeStamp, int variant) {
        this.variant = variant;
        this.forgeStamp = forgeStamp;
    }

    @Override
    public final Object invoke(Object param1, Object obj) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) param1;
                int changed = ((Number) obj).intValue();
                // Skipping needs the low two bits of changed to be exactly 2. For example, changed
                // 6 (binary 110) with skipping true skips, while changed 3 or 0 redraws.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    GameWidgets.drawRangeInput(this.forgeStamp, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) param1;
                int changed2 = ((Number) obj).intValue();
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    GameWidgets.drawRangeInput(this.forgeStamp, composer2, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
