package e;

/**
 * Stands in for the launcher that ActivityResultRegistry.register returns (minified name):
 * launch (w0 under another name) delivers the contract's result to the callback registered under
 * the key. The stand-in host has no user to answer a permission dialog, so a request comes back
 * denied (false).
 */
public class g_2 {
    private final b.k_2 registry;
    private final String key;
    private final Object contract;

    public g_2(b.k_2 registry, String key, Object contract, int kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public final void launch() {
        launch(null);
    }

    public final void w0() {
        launch(null);
    }

    public final void launch(Object input) {
        if (!registry.c.containsKey(key)) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        Object callback = registry.callbacks.get(key);
        // A callback whose owner is not started gets nothing, as the real registry keeps the result pending.
        if (callback instanceof U1.c_2) {
            ((U1.c_2) callback).h(Boolean.FALSE);
        }
    }
}
