package b;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * Stands in for androidx.activity.result.ActivityResultRegistry (minified name): c(key) gives the key a
 * request code, the field c holds each key's lifecycle container (e.e_2), and callbacks the callbacks
 * registered while their owner is started.
 */
public class k_2 {
    public final LinkedHashMap c = new LinkedHashMap();
    public final Map<String, Object> callbacks = new HashMap<>();
    private final Map<String, Integer> keyToRequestCode = new HashMap<>();
    private final Map<Integer, String> requestCodeToKey = new HashMap<>();
    private final Random random = new Random();

    public final void c(String key) {
        if (keyToRequestCode.containsKey(key)) {
            return;
        }
        int requestCode = random.nextInt(2147418112) + 65536;
        while (requestCodeToKey.containsKey(requestCode)) {
            requestCode = random.nextInt(2147418112) + 65536;
        }
        keyToRequestCode.put(key, requestCode);
        requestCodeToKey.put(requestCode, key);
    }

    /** Drops the key, its callback and its container. */
    public final void unregister(String key) {
        Integer requestCode = keyToRequestCode.remove(key);
        if (requestCode != null) {
            requestCodeToKey.remove(requestCode);
        }
        callbacks.remove(key);
        c.remove(key);
    }
}
