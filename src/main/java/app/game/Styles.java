/*
 * Three shared ComposableLambda wrappers, each holding one GameScreenContent lambda (battle intro,
 * steps fallback, stage list) under a fixed key.
 */
package app.game;

import app.persist.ComposableLambda;

public abstract class Styles {
    public static final ComposableLambda styleFirst = new ComposableLambda(GameScreenContent.battleIntro, false, -1446892912);
    public static final ComposableLambda styleSecond = new ComposableLambda(GameScreenContent.stepsFallback, false, -1218593035);
    public static final ComposableLambda styleThird = new ComposableLambda(GameScreenContent.stageList, false, 2130742774);
}
