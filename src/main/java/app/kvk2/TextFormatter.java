package app.kvk2;

import kotlin.jvm.internal.Ref;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Puts a script on one farm squad of farm_slots.json. Squads are 1..slotCount; the slots array
 * is filled up to slotCount entries (index zero-based, blank script). updated is set when the
 * squad was written.
 */
public final class TextFormatter implements U1.c_2 {
    public final int squad;
    public final int slotCount;
    public final String script;
    public final Ref.BooleanRef updated;

    public TextFormatter(int squad, int slotCount, String script, Ref.BooleanRef updated) {
        this.squad = squad;
        this.slotCount = slotCount;
        this.script = script;
        this.updated = updated;
    }

    @Override
    public final Object h(Object obj) {
        try {
            JSONObject json = (JSONObject) obj;
            if (this.squad < 1 || this.squad > this.slotCount) {
                return kotlin.Unit.INSTANCE;
            }
            JSONArray slots = json.optJSONArray("slots");
            if (slots == null) {
                slots = new JSONArray();
            }
            while (slots.length() < this.slotCount) {
                slots.put(new JSONObject().put("index", slots.length()).put("script", ""));
            }
            JSONObject slot = slots.optJSONObject(this.squad - 1);
            if (slot == null) {
                slot = new JSONObject().put("index", this.squad - 1);
                slots.put(this.squad - 1, slot);
            }
            slot.put("script", this.script);
            json.put("slots", slots);
            this.updated.element = true;
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
