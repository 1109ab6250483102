package app.screens;

import app.calc.CalculatorSections;
import app.calc.GameWidgets;
import app.functional.TernaryFunction;
import app.resources.LanguageRegistry;
import java.util.Map;
import org.json.JSONObject;

/**
 * Card of the equipment calculator: one row per item whose level the calculation changes (old → new),
 * the old item found by id (variant 9, the only one the sections use).
 */
public final class EquipContent implements TernaryFunction {
    public final Iterable newEquips;
    public final Iterable oldEquips;
    public final JSONObject result;
    public final Map oldById;
    public final int variant;

    public EquipContent(Iterable newEquips, Iterable oldEquips, JSONObject result, Map oldById, int variant) {
        this.newEquips = newEquips;
        this.oldEquips = oldEquips;
        this.result = result;
        this.oldById = oldById;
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
        GameWidgets.drawInkText(LanguageRegistry.translate("Снаряжение"), 0.0F, composer, 0);
        for (Object item : this.newEquips) {
            if (!(item instanceof JSONObject)) {
                continue;
            }
            JSONObject equip = (JSONObject) item;
            String id = CalculatorSections.asString(CalculatorSections.getRaw("id", equip));
            Object old = this.oldById.get(id);
            long oldLevel = old instanceof JSONObject ? CalculatorSections.getLong("level", (JSONObject) old) : 0L;
            long newLevel = CalculatorSections.getLong("level", equip);
            if (newLevel != oldLevel) {
                GameWidgets.drawLabelValueRow(LanguageRegistry.format("Снаряжение {0}", id), oldLevel + " → " + newLevel, null, 0.0F, null, composer, 0, 28);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
