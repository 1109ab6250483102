package app.dashboard;

/**
 * Static holder; sidePanelLambda wraps the side panel content from DashboardScreens.
 */
public abstract class PanelComposables {
    public static final O.a_2 sidePanelLambda;

    static {
        DashboardScreens sidePanel = DashboardScreens.sidePanelLambda;
        sidePanelLambda = new O.a_2(sidePanel, false, -1087657763);
        DashboardScreens errorSheet = DashboardScreens.errorSheetLambda;
        new O.a_2(errorSheet, false, 734063635);
    }
}
