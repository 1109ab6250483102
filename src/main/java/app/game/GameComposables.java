/*
 * Creates two static O.a_2 values when the class loads: one from the tech-prompt GameScreenContent
 * and one from the hero-prompt GameScreenContent, each with false and its own fixed integer.
 */
package app.game;

public abstract class GameComposables {
    public static final O.a_2 gamePanelLambda;
    public static final O.a_2 characterPickerLambda;

    static {
        GameScreenContent gameScreenContent = GameScreenContent.techPrompt;
        gamePanelLambda = new O.a_2(gameScreenContent, false, 2094429012);
        GameScreenContent gameScreenContent2 = GameScreenContent.heroPrompt;
        characterPickerLambda = new O.a_2(gameScreenContent2, false, -227957380);
    }
}
