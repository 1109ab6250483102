/*
 * Draws a currency balance in Compose: an icon found through the config's currency icon map and
 * the asset sprites, then the amount as a text label. The captured key, amount and scale fix what
 * is shown, and each recomposition only reads them. The icon and the label both grow with the same
 * scale factor.
 */
package app.shop;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.farm.DrawerContent;
import app.ui.AppTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.Map;

public final class BalanceLabel implements Function2 {

    public final ShopAssets state;
    public final ShopConfig data;
    public final String key;
    public final long amount;
    public final float size;

    public BalanceLabel(ShopAssets state, ShopConfig data, String key, long amount, float size) {
        this.state = state;
        this.data = data;
        this.key = key;
        this.amount = amount;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips the body when the change bits report nothing relevant changed and the composer
        // allows skipping; otherwise both the icon and the label are drawn again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String label = (String) ((Map) data.currencyIcons).get(key);
            // A key missing from the icon map gives null, which becomes the empty string before
            // the sprite lookup.
            String text = label == null ? "" : label;
            var sprite = state.getSprite(text);
            composer.startReplaceGroup(1952427151);
            float scale = size;
            // With no sprite only the amount is drawn. The icon height is 80 times the scale, e.g.
            // 80 at scale 1 and 120 at scale 1.5.
            if (sprite != null) {
                DrawerContent.Image(sprite, null,
                        PaddingKt.padding(SizeKt.height(Modifier.Companion, 80 * scale), 0.0F, 0.0F, 2, 0.0F, 11),
                        null, null, 0.0F, null, 3, composer, 48, 120);
            }

            composer.endReplaceGroup();
            String amountText;
            // Any negative amount shows a dash; zero and above go through formatWithSuffix.
            if (amount < 0L) {
                amountText = "—";
            } else {
                amountText = ShopBuildStore.formatWithSuffix(amount);
            }

            // The label size is 43 times the same scale, e.g. 43 at scale 1.
            ShopUiKt.drawLabel(43 * scale, 3072, AppTheme.ColorPrimary, composer, amountText);
        }

        return Unit.INSTANCE;
    }
}
