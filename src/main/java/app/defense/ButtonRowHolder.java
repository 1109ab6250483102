/*
 * Holds one shared O.a_2, built once around the stateless ButtonRowContent singleton.
 */
package app.defense;

public abstract class ButtonRowHolder {
    public static final O.a_2 defaultButtonRow;

    static {
        ButtonRowContent content = ButtonRowContent.INSTANCE;
        defaultButtonRow = new O.a_2(content, false, -1294041022);
    }
}
