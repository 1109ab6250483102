package app.ui;

/**
 * Scroll holder of the main screen: its nested-scroll connection wraps the screen's column.
 */
public final class UpdateUiScroll {
    public final Object nestedScrollConnection;

    public UpdateUiScroll(Object nestedScrollConnection) {
        this.nestedScrollConnection = nestedScrollConnection;
    }
}
