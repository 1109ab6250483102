package app.roster;

import app.resources.LanguageRegistry;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The stats report's periods: the current session, today and all time, in the order the period
 * chips show them; StatsPlayer picks its period by these keys.
 */
public final class ReportBuilder {
    public static final List<String> periods = Collections.unmodifiableList(Arrays.asList("session", "today", "total"));

    private ReportBuilder() {
    }

    /**
     * The report as plain text: the title (or the all-characters heading), the time counted, whether
     * the periods are summed, then one line per stats line (indented ones with two spaces).
     */
    public static String build(boolean all, String title, int minutes, boolean isPaid, boolean summed, List items) {
        StringBuilder sb = new StringBuilder(all ? LanguageRegistry.translate("Статистика: все персонажи") : title);
        if (minutes > 0) {
            sb.append('\n').append(LanguageRegistry.format("Время: {0} ч {1} мин", minutes / 60, minutes % 60));
        }
        if (summed) {
            sb.append('\n').append(LanguageRegistry.translate("Суммарно"));
        }
        for (Object item : items) {
            if (item instanceof StatsLine) {
                StatsLine line = (StatsLine) item;
                sb.append('\n').append(line.indent ? "  " : "").append(line.text);
            } else {
                sb.append('\n').append(item);
            }
        }
        return sb.toString();
    }
}
