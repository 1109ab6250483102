/*
 * Draws the battle pass clock and then a text label. The label shows a translated waiting message
 * while no update time is known, or else the update time passed through the supplied formatter.
 */
package app.shop;

import androidx.compose.runtime.Composer;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BuildsPane implements Function2 {

    public final ShopAssets state;
    public final float width;
    public final long updateTime;
    public final Function1 formatter;

    public BuildsPane(ShopAssets state, float width, long updateTime, Function1 formatter) {
        this.state = state;
        this.width = width;
        this.updateTime = updateTime;
        this.formatter = formatter;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips drawing when the change bits report nothing relevant changed and the composer
        // allows skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ShopUiKt.drawBattlePassClock(state, width, composer, 0);
            String text;
            // Zero or a negative value means no update time yet. Only a positive time reaches the
            // formatter, boxed as a Long.
            if (updateTime <= 0L) {
                text = LanguageRegistry.translate("Обновляем магазин…");
            } else {
                Long time = updateTime;
                text = (String) formatter.invoke(time);
            }

            // The label size is 38 times the width, e.g. 38 at width 1.
            ShopUiKt.drawLabel(38 * width, 3072, AppTheme.ColorPrimary, composer, text);
        }

        return Unit.INSTANCE;
    }
}
