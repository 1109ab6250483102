package app.dashboard;

/**
 * Static holder; sidePanelLambda wraps the side panel content from PromptScreens.
 */
public abstract class PanelComposables {
    public static final O.a_2 sidePanelLambda;

    static {
        PromptScreens sidePanel = PromptScreens.CLOSE_SHEET_ALT;
        sidePanelLambda = new O.a_2(sidePanel, false, -1087657763);
        PromptScreens errorSheet = PromptScreens.ERROR_SHEET;
        new O.a_2(errorSheet, false, 734063635);
    }
}
