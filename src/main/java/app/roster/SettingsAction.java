package app.roster;

/**
 * What the roster's settings dialog shows for a character: a step to confirm (restore the saved
 * settings, reset them) or a message (InfoMessage, LimitMessage).
 */
public interface SettingsAction {
}
