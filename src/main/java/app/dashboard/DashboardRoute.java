package app.dashboard;

/**
 * The route of the dashboard itself, handed to DashboardNavigator.navigate.
 */
public final class DashboardRoute {
    public static final DashboardRoute INSTANCE = new DashboardRoute();

    private DashboardRoute() {
    }
}
