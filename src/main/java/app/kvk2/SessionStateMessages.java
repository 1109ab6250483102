package app.kvk2;

import app.resources.LanguageRegistry;

/**
 * Status lines of the map session.
 */
public final class SessionStateMessages {
    private SessionStateMessages() {
    }

    /**
     * The character whose session should hold the map is busy: names it (its session label, else its
     * id) and the task; without a task the server's message is shown.
     */
    public static String busyMessage(String characterId, String script, String message, String label) {
        String name = label.length() > 0 ? label : characterId;
        String task = KvkText.localizedTaskName(script);
        if (task.trim().length() > 0) {
            return KvkText.buildBusyMessage(name, task);
        }
        return message.trim().length() > 0 ? LanguageRegistry.translate(message.trim()) : LanguageRegistry.translate("Ошибка");
    }
}
