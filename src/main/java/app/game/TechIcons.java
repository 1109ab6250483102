package app.game;

import app.persist.ComposableLambda;

/**
 * The shared lambda, created once when the class loads, that draws a technology node's icon card
 * (GameScreenContent.techNode).
 */
public abstract class TechIcons {
    public static final ComposableLambda nodeIcon = new ComposableLambda(GameScreenContent.techNode, false, 1630372467);
}
