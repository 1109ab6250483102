/*
 * Holds one shared composable wrapper around the kind-0 flow-row facts body of MithrilScreens.
 */
package app.mithril;

import app.persist.ComposableLambda;

public abstract class FlowRowComposables {
    public static final ComposableLambda flowRowComposable = new ComposableLambda(MithrilScreens.flowRowScreen, false, -1852021170);
}
