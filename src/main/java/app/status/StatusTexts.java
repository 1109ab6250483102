package app.status;

import app.resources.LanguageRegistry;
import java.util.List;

/**
 * The bot's status line.
 */
public final class StatusTexts {

    private StatusTexts() {
    }

    /**
     * The status text when there is one, else whether the bot runs, then the detail; with sessions
     * (stopping and not compact) one line per game session that stopping closes.
     */
    public static String describe(boolean stopping, String status, String detail, boolean compact, boolean active, List sessions) {
        StringBuilder text = new StringBuilder();
        if (status != null && !status.trim().isEmpty()) {
            text.append(status);
        } else {
            text.append(LanguageRegistry.translate(active ? "Бот работает" : "Бот остановлен"));
        }
        if (detail != null && !detail.trim().isEmpty()) {
            text.append(": ").append(detail);
        }
        if (stopping && !compact && sessions != null) {
            for (Object session : sessions) {
                text.append('\n').append(session);
            }
        }
        return text.toString();
    }
}
