/*
 * Holds settingsLambda, a composable lambda built once at class load from
 * PromptScreens.CHARACTER_PICK_SHEET.
 */
package app.dashboard;

public abstract class SettingsComposables {
    public static final O.a_2 settingsLambda;

    static {
        PromptScreens characterPickSheet = PromptScreens.CHARACTER_PICK_SHEET;
        settingsLambda = new O.a_2(characterPickSheet, false, -592236601);
    }
}
