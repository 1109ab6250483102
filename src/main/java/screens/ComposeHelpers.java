package screens;

import app.ui.ComposeUtils;
import runtime.Composer;
import runtime.node.ComposeNodeUpdater;

/**
 * Node helpers the stage screens call by this name; they hand on to ComposeUtils.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    // Writes the composite key hash to the node being built.
    public static void applyKeyHash(int key, Composer composer, int hash, Object setter) {
        ComposeUtils.startNodeGroup(key, composer, hash, (ComposeNodeUpdater) setter);
    }
}
