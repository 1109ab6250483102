package app.dashboard;

/**
 * The item selected on the dashboard; select(null) clears it.
 */
public final class DashboardSelection {
    public static final DashboardSelection INSTANCE = new DashboardSelection();
    public static final G.o0 current = G.d.R(null, G.Z_2.i);

    private DashboardSelection() {
    }

    public static void select(Object value) {
        current.setValue(value);
    }
}
