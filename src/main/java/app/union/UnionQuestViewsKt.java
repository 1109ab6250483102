package app.union;

import app.canvas.ColorUtils;
import app.resources.LanguageRegistry;
import app.widgets.Widgets;

/**
 * Pieces of the alliance quests tab: the progress of the active quest, the arrow that opens a row,
 * the progress bar and the line shown without an alliance.
 */
public final class UnionQuestViewsKt {

    public static final long noticeColor = ColorUtils.ofArgb(0xFFB26A00L);

    public static final long colorStopped = ColorUtils.ofArgb(0xFF9E9E9EL);

    private UnionQuestViewsKt() {
    }

    /** Whether the auto flag held by state is on. */
    public static boolean readAutoFlag(G.g0_2 state) {
        Object value = state.getValue();
        return value instanceof Boolean && ((Boolean) value).booleanValue();
    }

    /** The active quest: its name, the value reached against the target and the time left at now (ms). */
    public static void drawQuestProgress(UnionQuestActive quest, long now, Object composer, int changed) {
        Widgets.label(quest.name, 0L, null, composer, 0, 6);
        String progress = quest.target > 0 ? quest.value + " / " + quest.target : String.valueOf(quest.value);
        Widgets.label(progress, 0L, null, composer, 0, 6);
        if (quest.target > 0) {
            drawProgressBar((float) Math.min(1.0, (double) quest.value / quest.target), composer, 0);
        }
        long leftMillis = quest.endTs * 1000L - now;
        if (quest.endTs > 0 && leftMillis > 0) {
            long leftMinutes = leftMillis / 60000L;
            Widgets.label(LanguageRegistry.format("До конца: {0} ч {1} мин", leftMinutes / 60L, leftMinutes % 60L), colorStopped, null, composer, 0, 6);
        }
    }

    /** The arrow that opens or closes a row; onClick flips it. */
    public static void drawToggleArrow(boolean selected, boolean enabled, U1.a_2 onClick, Object composer, int changed) {
        Widgets.actionButton(selected ? "▲" : "▼", onClick, null, null, enabled, null, composer, 0, 0);
    }

    /** A progress bar filled to weight (0..1); in the tree its percent. */
    public static void drawProgressBar(float weight, Object composer, int changed) {
        int percent = Math.round(Math.max(0.0f, Math.min(1.0f, weight)) * 100.0f);
        Widgets.label(percent + "%", 0L, null, composer, 0, 6);
    }

    /** The line shown when the character is in no alliance. */
    public static void drawEmptyAlliance(int changed, Object composer, String text) {
        Widgets.label(text, noticeColor, null, composer, 0, 6);
    }
}
