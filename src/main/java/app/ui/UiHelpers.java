package app.ui;

// Helpers that R8 outlined from the calculator's lists (node key hash, string join): they hand on to
// ComposeUtils, which holds the key hash under another name.
public final class UiHelpers {
    private UiHelpers() {
    }

    public static void applyKeyHash(int key, Object composer, int hash, Object updater) {
        ComposeUtils.startNodeGroup(key, (runtime.Composer) composer, hash, (runtime.node.ComposeNodeUpdater) updater);
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
