// Helpers that R8 outlined from the app's own code (the compound key hash step of a node). (kotlin-aliases)
package app.ui;

public final class SubstitutionKt$$ExternalSyntheticOutline0 {
    private SubstitutionKt$$ExternalSyntheticOutline0() {
    }

    public static void m(int key, runtime.Composer composer, int hash, runtime.node.ComposeNodeUpdater updater) {
        ComposeUtils.startNodeGroup(key, composer, hash, updater);
    }
}
