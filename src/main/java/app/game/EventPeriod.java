package app.game;

/** Which event page a fetch is for. */
public enum EventPeriod {
    DAILY,
    WEEKLY
}
