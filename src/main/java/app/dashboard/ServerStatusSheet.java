package app.dashboard;

/**
 * The site calculator sheet (drawer "Калькулятор сайта", ActionDispatcher 22), shown through ActiveSheet.show.
 */
public final class ServerStatusSheet {
    public static final ServerStatusSheet INSTANCE = new ServerStatusSheet();

    private ServerStatusSheet() {
    }
}
