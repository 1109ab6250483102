package app.ui;

// Helper that R8 outlined from the composables (node key hash): it hands on to ComposeUtils, which holds it under
// another name.
public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static void startNodeGroup(int key, Object composer, int hash, Object updater) {
        ComposeUtils.startNodeGroup(key, (runtime.Composer) composer, hash, (runtime.node.ComposeNodeUpdater) updater);
    }
}
