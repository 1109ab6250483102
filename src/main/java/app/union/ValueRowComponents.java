package app.union;

import app.widgets.Widgets;

/**
 * A row with a label and the value reached of its maximum, as a bar (compact: as text only).
 */
public final class ValueRowComponents {

    private ValueRowComponents() {
    }

    /** label and value of maxValue; disabled rows are drawn in the stopped colour. */
    public static void ValueRow(float value, String label, float maxValue, Object modifier, boolean enabled, boolean compact, Object composer, int changed, int defaults) {
        String amount = maxValue > 0.0f ? Math.round(value) + " / " + Math.round(maxValue) : String.valueOf(Math.round(value));
        Widgets.label(label + ": " + amount, enabled ? 0L : UnionQuestViewsKt.colorStopped, modifier, composer, 0, 4);
        if (!compact && maxValue > 0.0f) {
            UnionQuestViewsKt.drawProgressBar(value / maxValue, composer, 0);
        }
    }
}
