package kvk;

import java.util.Set;
import kotlin.Unit;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Update step for farm_slots.json: the slots whose index is in indexes leave the document's "slots". */
public final class FarmSlotsRemoval implements U1.c_2 {
    public final Set indexes;

    public FarmSlotsRemoval(Set indexes) {
        this.indexes = indexes;
    }

    @Override
    public final Object h(Object obj) {
        JSONObject doc = (JSONObject) obj;
        JSONArray old = doc.optJSONArray("slots");
        JSONArray kept = new JSONArray();
        for (int i = 0; old != null && i < old.length(); i++) {
            JSONObject slot = old.optJSONObject(i);
            if (slot != null && !this.indexes.contains(Integer.valueOf(slot.optInt("index", i)))) {
                kept.put(slot);
            }
        }
        try {
            doc.put("slots", kept);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
