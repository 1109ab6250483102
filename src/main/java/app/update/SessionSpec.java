package app.update;

/**
 * Why a character is queued for a reconnect: program start, the auto-connect flag, or a session that dropped.
 */
public enum SessionSpec {
    START,
    FLAG,
    RESTART
}
