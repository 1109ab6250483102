/*
 * Holds one shared O.a_2 wrapper around DialogContent.addAccountDialog, built once when the class
 * loads.
 */
package app.roster;

public abstract class AddAccountDialog {
    public static final O.a_2 addAccountContent;

    static {
        DialogContent content = DialogContent.addAccountDialog;
        addAccountContent = new O.a_2(content, false, 1290968382);
    }
}
