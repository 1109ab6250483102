package P0;

/**
 * Stands in for the DisposableEffect body of activity-compose's rememberLauncherForActivityResult (minified
 * name): it registers the contract under the key with no lifecycle (the callback is the latest onResult the
 * state holds) and puts the launcher in the holder; disposing unregisters the key.
 */
public class e_2 implements U1.c_2 {
    private final c.a_2 holder;
    private final b.k_2 registry;
    private final String key;
    private final Object contract;
    private final G.d1_2 onResult;

    public e_2(c.a_2 holder, b.k_2 registry, String key, Object contract, Object onResult) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.onResult = (G.d1_2) onResult;
    }

    @Override
    public Object h(Object scope) {
        registry.c(key);
        // a key with no lifecycle container: registered until unregistered
        registry.c.put(key, null);
        registry.callbacks.put(key, new U1.c_2() {
            @Override
            public Object h(Object result) {
                return standin.Fn.call(onResult.getValue(), result);
            }
        });
        holder.a = new e.g_2(registry, key, contract, 0);
        return (G.K_2) () -> registry.unregister(key);
    }
}
