package app.dashboard;

/**
 * The confirmation sheet, shown through ActiveSheet.show.
 */
public final class ConfirmSheet {
    public static final ConfirmSheet INSTANCE = new ConfirmSheet();

    private ConfirmSheet() {
    }
}
