package app.update;

import app.calc.GameWidgets;
import app.functional.TernaryFunction;
import app.resources.LanguageRegistry;
import java.util.Map;

/**
 * Card of the duel screen listing the technology levels read from the game (technology id -> level);
 * variant 3 is the only one the sections use. Nothing is listed while the map is empty.
 */
public final class GameSettingsScreen implements TernaryFunction {
    public final int variant;
    public final Map map;

    public GameSettingsScreen(int variant, Map map) {
        this.variant = variant;
        this.map = map;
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
        if (this.map == null || this.map.isEmpty()) {
            return kotlin.Unit.INSTANCE;
        }
        GameWidgets.drawInkText(LanguageRegistry.translate("Технологии"), 0.0F, composer, 0);
        for (Object entry : this.map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            GameWidgets.drawLabelValueRow(LanguageRegistry.format("Технология {0}", e.getKey()), String.valueOf(e.getValue()), null, 0.0F, null, composer, 0, 28);
        }
        return kotlin.Unit.INSTANCE;
    }
}
