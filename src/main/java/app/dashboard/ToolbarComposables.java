/*
 * Holds two composable lambdas built at class load: toolbarLambda from PromptScreens.SKIP_SHEET
 * and toolbarMenuLambda from DialogContent.INFO_DIALOG.
 */
package app.dashboard;

public abstract class ToolbarComposables {
    public static final O.a_2 toolbarLambda;
    public static final O.a_2 toolbarMenuLambda;

    static {
        PromptScreens skip = PromptScreens.SKIP_SHEET;
        toolbarLambda = new O.a_2(skip, false, -1037946836);
        DialogContent infoDialog = DialogContent.INFO_DIALOG;
        toolbarMenuLambda = new O.a_2(infoDialog, false, -2116123202);
    }
}
