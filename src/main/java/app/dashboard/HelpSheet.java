package app.dashboard;

/**
 * The help sheet, shown through ActiveSheet.show.
 */
public final class HelpSheet {
    public static final HelpSheet INSTANCE = new HelpSheet();

    private HelpSheet() {
    }
}
