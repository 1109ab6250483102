package U2;

import app.ui.ComposeUtils;

// Helpers that R8 outlined from the composables (node key hash, replace group keyed by a text): they hand on to
// app.ui.ComposeUtils, which holds them under other names.
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void updateCompositeKeyHash(int key, Object composer, int hash, Object updater) {
        ComposeUtils.startNodeGroup(key, (runtime.Composer) composer, hash, (runtime.node.ComposeNodeUpdater) updater);
    }

    public static boolean nextGroupChanged(Object composer, boolean flag, int key, String text) {
        return ComposeUtils.restoreStringState((runtime.Composer) composer, flag, key, text);
    }
}
