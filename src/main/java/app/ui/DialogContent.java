package app.ui;

import app.calc.GameState;
import app.calc.GameWidgets;
import app.calc.ItemLabels;
import app.functional.TernaryFunction;
import app.resources.LanguageRegistry;
import org.json.JSONObject;

/**
 * Card of the dragon calculator's runes: for each of the four runes what there is, what the plan spends
 * and what is left (variant 3, the only one the sections use).
 */
public final class DialogContent implements TernaryFunction {
    public final JSONObject available;
    public final JSONObject spent;
    public final JSONObject left;
    public final JSONObject result;
    public final GameState viewModel;
    public final int variant;

    public DialogContent(JSONObject available, JSONObject spent, JSONObject left, JSONObject result, GameState viewModel, int variant) {
        this.available = available;
        this.spent = spent;
        this.left = left;
        this.result = result;
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        G.r_2 composer = (G.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when bit 16 is set, bit 1 is clear and the composer allows it.
        if ((changed & 17) == 16 && composer.E()) {
            composer.U();
            return kotlin.Unit.INSTANCE;
        }
        GameWidgets.drawInkText(LanguageRegistry.translate("Руны: есть − потрачено = останется"), 0.0F, composer, 0);
        // The amounts are read from the result's source, spent and left groups under "dragonRunes".
        for (int i = 0; i < 4; i++) {
            GameWidgets.drawResourceRow(ItemLabels.runeQualityName(i), this.result, "dragonRunes", (String) ItemLabels.emblemColors.get(i), composer, 3456);
        }
        return kotlin.Unit.INSTANCE;
    }
}
