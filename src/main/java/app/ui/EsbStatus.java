package app.ui;

/**
 * The ESB status panel shown over the shell; it has no state of its own.
 */
public final class EsbStatus implements ScreenOverlay {
    public static final EsbStatus INSTANCE = new EsbStatus();

    private EsbStatus() {
    }
}
