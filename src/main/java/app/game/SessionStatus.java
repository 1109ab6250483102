package app.game;

/** Status of an event snapshot: loaded for the current session, or refused for another one. */
public enum SessionStatus {
    OK,
    REFUSED
}
