/*
 * Composable lambda that renders JsonUtils.TabContent for the held GameState and Difficulty. Both
 * variant values behave the same. The stored changed flags are passed on with their lowest bit
 * set, after going through G.d.updateChangedFlags.
 */
package app.calc;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CastleSlotContent implements Function2 {
    public final GameState repo;
    public final Difficulty difficulty;
    public final int changed;
    public final int variant;

    public CastleSlotContent(GameState calcViewModel, Difficulty difficulty, int changed, int variant) {
        this.variant = variant;
        this.repo = calcViewModel;
        this.difficulty = difficulty;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object param1, Object obj) {
        int variant = this.variant;
        Composer composer = (Composer) param1;
        ((Integer) obj).intValue();
        switch (variant) {
            case 0: {
                // Setting bit 0 first means a stored changed of 4 is passed as 5.
                int flags = G.d.updateChangedFlags(this.changed | 1);
                JsonUtils.TabContent(this.repo, this.difficulty, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = G.d.updateChangedFlags(this.changed | 1);
                JsonUtils.TabContent(this.repo, this.difficulty, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
