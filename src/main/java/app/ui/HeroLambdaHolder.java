/*
 * Holds one ComposableLambda wrapping AccessState.instance, created once when the class loads.
 */
package app.ui;

import app.persist.ComposableLambda;

public abstract class HeroLambdaHolder {
    public static final ComposableLambda heroLambda;
    static {
        AccessState state = AccessState.instance;
        heroLambda = new ComposableLambda(state, false, -1301313472);
    }
}
