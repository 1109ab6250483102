package app.farm;

import app.license.GameCharacter;
import app.license.GameSession;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.widgets.Widgets;
import java.util.Map;

/** Counts of the characters and their sessions: a header, one line per character, and the totals of the log. */
public final class AnalyticsScreen {
    private AnalyticsScreen() {
    }

    /** How many characters there are and how many of them have a session. */
    public static void StatsHeader(MainViewModel host, Object $composer, int $changed) {
        Widgets.sectionTitle(LanguageRegistry.format("Персонажей: {0}, в сессии: {1}", host.getPlayers().size(), host.getSessions().size()), null, $composer, 0, 2);
    }

    /** One line per character: its name and its session's state ("—" without a session). */
    public static void DetailsView(MainViewModel host, Object $composer, int $changed) {
        Map<String, GameSession> sessions = host.getSessions();
        for (GameCharacter character : host.getPlayers()) {
            GameSession session = sessions.get(character.key);
            String state = session == null ? "\u2014" : LanguageRegistry.translate(session.connected ? "В сети" : "Не в сети");
            Widgets.label(character.name + " \u2014 " + state, 0L, null, $composer, 0, 6);
        }
    }

    /** How many log lines and story lines the selected character has. */
    public static void DetailsSummary(MainViewModel host, Object $composer, int $changed) {
        Widgets.label(LanguageRegistry.format("Строк журнала: {0}, событий: {1}", host.getLogs().size(), host.getStoryLines().size()), 0L, null, $composer, 0, 6);
    }
}
