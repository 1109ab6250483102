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

    /** The alliance's past KvK events, one line each: title, from and to, and the note. */
    public static void HistoryList(List history, Object $composer, int $changed) {
        for (Object item : history) {
            if (item instanceof HistoryEntry) {
                HistoryEntry entry = (HistoryEntry) item;
                Widgets.label(entry.title + " · " + entry.startedAt + " — " + entry.endedAt, AccessState.labelColor, null, $composer, 0, 0);
                if (entry.note.length() > 0) {
                    Widgets.label(entry.note, AccessState.mutedColor, null, $composer, 0, 0);
                }
            } else {
                Widgets.label(String.valueOf(item), AccessState.labelColor, null, $composer, 0, 0);
            }
        }
    }
}
