package app.game;

import app.farm.BotScreens;
import app.ui2.BotUiHelpers;
import kotlin.Unit;

/**
 * Draws one entry of a counts list inside its card frame: the sub number over the count,
 * grouped as the UI language writes numbers.
 */
public final class SubCountContent implements U1.e_2 {
    public final long count;
    public final int sub;

    public SubCountContent(long count, int sub) {
        this.count = count;
        this.sub = sub;
    }

    @Override
    public final Object g(Object composerObject, Object flags) {
        G.r_2 composer = (G.r_2) composerObject;
        if ((((Number) flags).intValue() & 3) != 2 || !composer.E()) {
            GoldMinerScreens.LabelText(String.valueOf(this.sub), BotScreens.packFromInt(12), 0L, false, false, null, null, 1, composer, 0, 0);
            GoldMinerScreens.LabelText(BotUiHelpers.formatCount(this.count), BotScreens.packFromInt(14), 0L, true, false, null, null, 1, composer, 0, 0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
