package app.kvk2;

import app.widgets.Widgets;
import java.util.List;

/**
 * Pieces of the alliance card: the sort keys of the member table, in chip order, and a stat cell
 * (a label over its value; no value shows a dash).
 */
public final class MaxPowerCalc {
    public static final List<String> headers = List.of("rank", "maxPower", "pvp", "damage", "level");

    private MaxPowerCalc() {
    }

    public static void showStatRow(String label, String value, Object modifier, Object $composer, int $changed) {
        Widgets.label(label, AccessState.mutedColor, modifier, $composer, 0, 0);
        Widgets.label(value == null || value.length() == 0 ? "—" : value, AccessState.labelColor, modifier, $composer, 0, 0);
    }
}
