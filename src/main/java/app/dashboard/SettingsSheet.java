package app.dashboard;

/**
 * The settings sheet, shown through ActiveSheet.show.
 */
public final class SettingsSheet {
    public static final SettingsSheet INSTANCE = new SettingsSheet();

    private SettingsSheet() {
    }
}
