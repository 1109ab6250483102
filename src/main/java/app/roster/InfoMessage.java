package app.roster;

/** A message for the character's settings dialog under its title, e.g. the outcome of a reset. */
public final class InfoMessage implements SettingsAction {
    public final String title;
    public final String text;

    public InfoMessage(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
