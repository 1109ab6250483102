/*
 * Holds shopLambda, a composable lambda built at class load from DialogContent.PHONE_CODE_DIALOG.
 */
package app.dashboard;

public abstract class ShopComposables {
    public static final O.a_2 shopLambda;

    static {
        DialogContent phoneCodeDialog = DialogContent.PHONE_CODE_DIALOG;
        shopLambda = new O.a_2(phoneCodeDialog, false, -616748586);
    }
}
