package app.dashboard;

/**
 * The error report sheet, shown through ActiveSheet.show.
 */
public final class ErrorSheet {
    public static final ErrorSheet INSTANCE = new ErrorSheet();

    private ErrorSheet() {
    }
}
