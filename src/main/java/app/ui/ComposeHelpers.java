package app.ui;

// Helpers that R8 outlined from the composables (node key hash, item keys): they hand on to ComposeUtils, which holds them under
// another name.
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void updateCompositeKeyHash(int key, Object composer, int hash, Object updater) {
        ComposeUtils.startNodeGroup(key, (runtime.Composer) composer, hash, (runtime.node.ComposeNodeUpdater) updater);
    }

    public static void applyKeyHash(int key, Object composer, int hash, Object updater) {
        updateCompositeKeyHash(key, composer, hash, updater);
    }

    public static StringBuilder builder(int value, String text, String suffix) {
        return ComposeUtils.buildIntStrings(value, text, suffix);
    }

    public static String concat(String text, String suffix) {
        return ComposeUtils.concatStrings(text, suffix);
    }
}
