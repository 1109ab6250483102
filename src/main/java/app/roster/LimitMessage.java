package app.roster;

/** A message for the settings dialog that tells of a limit reached. */
public final class LimitMessage implements SettingsAction {
    public final String text;

    public LimitMessage(String text) {
        this.text = text;
    }
}
