package app.farm;

import app.kvk3.BatteryTips;

/**
 * Filter chips under the name the list filters call: BatteryTips.FilterChip with its label, selected or
 * not; a tap runs onSelect.
 */
public final class Chips {
    private Chips() {
    }

    public static void filterChip(String label, boolean selected, Object onSelect, Object $composer, int $changed) {
        BatteryTips.FilterChip(label, selected, onSelect, null, false, null, null, $composer, 0, 120);
    }
}
