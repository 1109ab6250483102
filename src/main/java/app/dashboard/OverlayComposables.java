package app.dashboard;

/**
 * overlayLambda wraps the server status sheet content from PromptScreens.
 */
public abstract class OverlayComposables {
    public static final O.a_2 overlayLambda;

    static {
        PromptScreens serverStatusSheet = PromptScreens.SERVER_STATUS_SHEET;
        overlayLambda = new O.a_2(serverStatusSheet, false, 1077635862);
    }
}
