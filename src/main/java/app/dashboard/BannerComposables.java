package app.dashboard;

/**
 * bannerLambda wraps the confirm sheet content from DashboardScreens, despite its name.
 */
public abstract class BannerComposables {
    public static final O.a_2 bannerLambda;

    static {
        DashboardScreens confirmSheet = DashboardScreens.confirmSheetLambda;
        bannerLambda = new O.a_2(confirmSheet, false, 1610982050);
    }
}
