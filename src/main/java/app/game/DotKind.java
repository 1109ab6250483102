package app.game;

/** Phase of a sent event command as the status dot shows it. */
public enum DotKind {
    PENDING,
    DONE,
    REFUSED,
    UNCERTAIN
}
