package app.ui;

// Helper that R8 outlined from the composables (node key hash): it hands on to ComposeUtils, which holds it under
// another name.
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void updateCompositeKeyHash(int key, Object composer, int hash, Object updater) {
        ComposeUtils.startNodeGroup(key, (runtime.Composer) composer, hash, (runtime.node.ComposeNodeUpdater) updater);
    }
}
