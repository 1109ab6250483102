/*
 * Builds composableLambda once, at class initialization, from the ContentLambda singleton, false
 * and a fixed key.
 */
package app.update;

public abstract class LambdaHolder {
    public static final O.a_2 composableLambda;

    static {
        ContentLambda contentLambda0 = ContentLambda.instance;
        composableLambda = new O.a_2(contentLambda0, false, -405039202);
    }
}
