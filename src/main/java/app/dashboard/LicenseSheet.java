package app.dashboard;

/**
 * The licence sheet, shown through ActiveSheet.show.
 */
public final class LicenseSheet {
    public static final LicenseSheet INSTANCE = new LicenseSheet();

    private LicenseSheet() {
    }
}
