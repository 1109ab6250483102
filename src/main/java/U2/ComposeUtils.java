package U2;

import runtime.Composer;

/**
 * Outlined composer sequences the panels call under these names; each hands on to the same sequence
 * in app.ui.ComposeUtils.
 */
public abstract class ComposeUtils {

    public static void startNodeGroup(int key, Composer composer, int hash, runtime.node.ComposeNodeUpdater updater) {
        app.ui.ComposeUtils.startNodeGroup(key, composer, hash, updater);
    }

    public static void updateKeyHash(int key, Composer composer, int hash, runtime.node.ComposeNodeUpdater updater) {
        app.ui.ComposeUtils.startNodeGroup(key, composer, hash, updater);
    }
}
