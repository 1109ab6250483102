package app.roster;

/**
 * Which characters the roster list shows: all, only the connected ones, or the hidden ones.
 * value is the label saved as "rosterFilter".
 */
public enum RosterPool {
    ALL("Все"),
    ONLINE("В сети"),
    HIDDEN("Скрытые");

    public final String value;

    RosterPool(String value) {
        this.value = value;
    }
}
