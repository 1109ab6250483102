package app.dashboard;

/**
 * The about sheet (drawer "О программе", ActionDispatcher 24), shown through ActiveSheet.show.
 */
public final class LicenseSheet {
    public static final LicenseSheet INSTANCE = new LicenseSheet();

    private LicenseSheet() {
    }
}
