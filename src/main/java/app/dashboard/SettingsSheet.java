package app.dashboard;

/**
 * The problem report sheet (drawer "Сообщить об ошибке", ActionDispatcher 25), shown through ActiveSheet.show.
 */
public final class SettingsSheet {
    public static final SettingsSheet INSTANCE = new SettingsSheet();

    private SettingsSheet() {
    }
}
