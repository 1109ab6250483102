package ui;

// Helper that R8 outlined from the calculator's item lists (node key hash): it hands on to app.ui.ComposeUtils,
// which holds it under another name.
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void setCompositeKeyHash(int key, Object composer, int hash, Object updater) {
        app.ui.ComposeUtils.startNodeGroup(key, (runtime.Composer) composer, hash, (runtime.node.ComposeNodeUpdater) updater);
    }
}
