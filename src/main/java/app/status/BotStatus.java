package app.status;

/**
 * The bot's state as the stop panel shows it: whether it runs, and the detail of what it does.
 */
public final class BotStatus {
    public final boolean active;
    public final String detail;

    public BotStatus(boolean active, String detail) {
        this.active = active;
        this.detail = detail;
    }
}
