/*
 * Holds two shared ComposableLambda instances, built once at class load, that wrap the left-arrow
 * and right-arrow icon content from ComposableIcons.
 */
package app.ui;

import app.persist.ComposableLambda;

public abstract class ButtonLambdaHolder {
    public static final ComposableLambda primaryLambda;
    public static final ComposableLambda secondaryLambda;
    static {
        Object instance2 = ComposableIcons.leftArrow;
        primaryLambda = new ComposableLambda(instance2, false, 1958826046);
        instance2 = ComposableIcons.rightArrow;
        secondaryLambda = new ComposableLambda(instance2, false, -1146044218);
    }
}
