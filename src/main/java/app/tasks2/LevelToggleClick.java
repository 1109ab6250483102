package app.tasks2;

/** The alliance entry of a player state; nothing reads it yet. */
public final class LevelToggleClick {
}
