package app.dashboard;

/**
 * overlayLambda wraps the server status sheet content from DashboardScreens.
 */
public abstract class OverlayComposables {
    public static final O.a_2 overlayLambda;

    static {
        DashboardScreens serverStatusSheet = DashboardScreens.serverStatusSheetLambda;
        overlayLambda = new O.a_2(serverStatusSheet, false, 1077635862);
    }
}
