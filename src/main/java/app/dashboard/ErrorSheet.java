package app.dashboard;

/**
 * The code word sheet (drawer "Сменить кодовое слово", ActionDispatcher 18), shown through ActiveSheet.show.
 */
public final class ErrorSheet {
    public static final ErrorSheet INSTANCE = new ErrorSheet();

    private ErrorSheet() {
    }
}
