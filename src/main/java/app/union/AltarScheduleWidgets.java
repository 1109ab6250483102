package app.union;

import app.canvas.ColorUtils;
import app.resources.LanguageRegistry;
import app.widgets.Widgets;
import java.util.List;

/**
 * Pieces of the Groot schedule panel: its colours, the schedule field, the difficulty picker and the
 * lines of the upcoming and past calls, each in its tone.
 */
public final class AltarScheduleWidgets {
    public static final long panelColor = ColorUtils.ofArgb(0xFFF3EEFBL);
    public static final long labelColor = ColorUtils.ofArgb(0xFF5A4A7AL);

    private AltarScheduleWidgets() {
    }

    /** The schedule (times of day, raw text) under its title; a tap hands the text to onEdit to change it. */
    public static void scheduleField(String title, String schedule, Object onEdit, Object modifier, boolean readOnly, String subtitle, int slot, Object composer, int changed) {
        Widgets.label(title, labelColor, modifier, composer, 0, 4);
        kotlin.jvm.functions.Function0<Object> edit = () -> standin.Fn.call(onEdit, schedule);
        Widgets.actionButton(schedule.length() > 0 ? schedule : LanguageRegistry.translate("Не задан"), edit, null, null, !readOnly, null, composer, 0, 0);
        if (subtitle != null && subtitle.length() > 0) {
            Widgets.drawHint(subtitle, 0L, null, composer, 0, 6);
        }
    }

    /** The difficulty levels 0 (the highest open) to max as chips, labelled by label; a tap hands the level to onSelect. */
    public static void difficultyPicker(int selected, int max, Object onSelect, Object modifier, boolean readOnly, Object label, Object composer, int changed, int defaults) {
        for (int level = 0; level <= max; level++) {
            Integer value = Integer.valueOf(level);
            kotlin.jvm.functions.Function0<Object> pick = () -> standin.Fn.call(onSelect, value);
            Widgets.chip(String.valueOf(standin.Fn.call(label, value)), level == selected, pick, modifier, !readOnly, null, null, composer, 0, 0);
        }
    }

    /** Each ToneLine as a line in its tone: warnings in the warning colour, hints as hints. */
    public static void toneLines(List lines, Object modifier, Object composer, int changed) {
        for (Object item : lines) {
            ToneLine line = (ToneLine) item;
            if (line.tone == MessageStyle.HINT) {
                Widgets.drawHint(line.text, 0L, modifier, composer, 0, 6);
            } else {
                long color = line.tone == MessageStyle.WARN ? app.ui.AppTheme.warningColor : line.tone == MessageStyle.OK ? app.ui.AppTheme.activeColor : 0L;
                Widgets.label(line.text, color, modifier, composer, 0, 4);
            }
        }
    }
}
