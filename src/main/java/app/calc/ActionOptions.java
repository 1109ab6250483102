package app.calc;

import app.functional.TernaryFunction;
import app.kvk3.BatteryTips;
import org.json.JSONObject;

/**
 * Content of the day picker of a reward row: one button per event day (1 to 6), labelled as the row labels
 * it; a tap hands the day on and closes the picker.
 */
public final class ActionOptions implements TernaryFunction {
    public final app.functional.Function1 onPick;
    public final int slot;
    public final JSONObject progress;
    public final int currentSlot;
    public final runtime.MutableState expanded;

    public ActionOptions(app.functional.Function1 onPick, int slot, JSONObject progress, int currentSlot, runtime.MutableState expanded) {
        this.onPick = onPick;
        this.slot = slot;
        this.progress = progress;
        this.currentSlot = currentSlot;
        this.expanded = expanded;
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
        for (int day = 1; day <= 6; day++) {
            final int picked = day;
            kotlin.jvm.functions.Function0<Object> onClick = () -> {
                this.onPick.invoke(Integer.valueOf(picked));
                this.expanded.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            };
            BatteryTips.showButton(CalculatorSections.getSlotText(this.currentSlot, this.progress, day), day == this.slot, onClick, null, true, null, null, composer, 0, 120);
        }
        return kotlin.Unit.INSTANCE;
    }
}
