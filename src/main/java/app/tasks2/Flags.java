package app.tasks2;

/** The castle flags of a player state; nothing reads them yet. */
public final class Flags {
}
