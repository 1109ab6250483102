/*
 * Holds two composable lambdas created once at class load: mainDialogLambda wraps
 * PromptScreens.CLOSE_SHEET and phoneDialogLambda wraps DialogContent.FORM_DIALOG.
 */
package app.dashboard;

public abstract class DialogComposables {
    public static final O.a_2 mainDialogLambda;
    public static final O.a_2 phoneDialogLambda;

    static {
        PromptScreens mainDialog = PromptScreens.CLOSE_SHEET;
        mainDialogLambda = new O.a_2(mainDialog, false, 1793276744);
        DialogContent formDialog = DialogContent.FORM_DIALOG;
        phoneDialogLambda = new O.a_2(formDialog, false, 1137123062);
    }
}
