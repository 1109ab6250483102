/*
 * Holds two shared composable wrappers, built once at class load: one around the kind-1 hint body
 * and one around the kind-2 help body of MithrilScreens.
 */
package app.mithril;

import app.persist.ComposableLambda;

public abstract class DialogComposables {
    public static final ComposableLambda kgDialogComposable = new ComposableLambda(MithrilScreens.kgDialogScreen, false, 675117587);
    public static final ComposableLambda mithrilComposable = new ComposableLambda(MithrilScreens.mithrilScreen, false, -945796266);
}
