package app.dashboard;

/**
 * bannerLambda wraps the confirm sheet content from PromptScreens, despite its name.
 */
public abstract class BannerComposables {
    public static final O.a_2 bannerLambda;

    static {
        PromptScreens confirmSheet = PromptScreens.CONFIRM_SHEET;
        bannerLambda = new O.a_2(confirmSheet, false, 1610982050);
    }
}
