/*
 * Keeps one static O.a_2 wrapping FarmTask.CONTENT, created once when the class loads.
 */
package app.game;

public abstract class LambdaCacheHolder {

    public static final O.a_2 cachedLambda = new O.a_2(FarmTask.CONTENT, false, 2111564039);
}
