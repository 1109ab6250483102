package app.dashboard;

/**
 * The dashboard's current route; navigate replaces it and the open sheet is closed. The dashboard's own route
 * (the empty roster's "Добавить аккаунт") opens its sign-in form for a new account, as the drawer's entry does.
 */
public final class DashboardNavigator {
    public static final DashboardNavigator INSTANCE = new DashboardNavigator();
    public static final G.o0 route = G.d.R(null, G.Z_2.i);

    private DashboardNavigator() {
    }

    public static void navigate(Object target) {
        route.setValue(target);
        ActiveSheet.show(null);
        if (target == DashboardRoute.INSTANCE) {
            app.roster.AccountState.resetAuthRequest();
        }
    }
}
