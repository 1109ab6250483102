package app.dashboard;

/**
 * The dashboard's current route; navigate replaces it and the open sheet is closed.
 */
public final class DashboardNavigator {
    public static final DashboardNavigator INSTANCE = new DashboardNavigator();
    public static final G.o0 route = G.d.R(null, G.Z_2.i);

    private DashboardNavigator() {
    }

    public static void navigate(Object target) {
        route.setValue(target);
        ActiveSheet.show(null);
    }
}
