package app.roster;

/** A message for the character's settings dialog, e.g. the outcome of a reset. */
public final class InfoMessage implements SettingsAction {
    public final String playerId;
    public final String text;

    public InfoMessage(String playerId, String text) {
        this.playerId = playerId;
        this.text = text;
    }
}
