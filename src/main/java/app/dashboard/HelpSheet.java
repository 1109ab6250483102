package app.dashboard;

/**
 * The friend or gift code sheet (drawer "Код друга / подарок", ActionDispatcher 27), shown through ActiveSheet.show.
 */
public final class HelpSheet {
    public static final HelpSheet INSTANCE = new HelpSheet();

    private HelpSheet() {
    }
}
