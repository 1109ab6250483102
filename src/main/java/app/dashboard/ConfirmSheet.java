package app.dashboard;

/**
 * The licence transfer sheet (drawer "Перенести лицензию на этот телефон", ActionDispatcher 21), shown through ActiveSheet.show.
 */
public final class ConfirmSheet {
    public static final ConfirmSheet INSTANCE = new ConfirmSheet();

    private ConfirmSheet() {
    }
}
