/*
 * Holds one shared ComposableLambda that wraps ComposableIcons.sliderThumb under a fixed integer
 * key.
 */
package app.ui;

import app.persist.ComposableLambda;

public abstract class Defaults {
    public static final ComposableLambda defaultOptions = new ComposableLambda(ComposableIcons.sliderThumb, false, -1466683557);
}
