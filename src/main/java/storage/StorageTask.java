package storage;

import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Update step of a stored JSON file (PlayerStore.saveJson): every key of json is put into the file's
 * object, replacing what was stored under it. kind 12 is the tasks gate's state.
 */
public final class StorageTask implements U1.c_2 {
    public final int kind;
    public final JSONObject json;

    public StorageTask(int kind, JSONObject json) {
        this.kind = kind;
        this.json = json;
    }

    @Override
    public final Object invoke(Object target) {
        JSONObject stored = (JSONObject) target;
        Iterator<String> keys = this.json.keys();
        try {
            while (keys.hasNext()) {
                String key = keys.next();
                stored.put(key, this.json.get(key));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
