package app.dashboard;

/**
 * The connection server sheet, shown through ActiveSheet.show.
 */
public final class ServerStatusSheet {
    public static final ServerStatusSheet INSTANCE = new ServerStatusSheet();

    private ServerStatusSheet() {
    }
}
