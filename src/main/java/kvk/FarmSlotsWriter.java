package kvk;

import app.farm.FarmJsonParser;
import app.farm.SlotConfig;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Update step for farm_slots.json: the document's "slots" become the given slot settings. kind tells which editor built it. */
public final class FarmSlotsWriter implements U1.c_2 {
    public final int kind;
    public final List slots;

    public FarmSlotsWriter(int kind, List slots) {
        this.kind = kind;
        this.slots = slots;
    }

    @Override
    public final Object h(Object obj) {
        JSONObject doc = (JSONObject) obj;
        Intrinsics.checkNotNullParameter(doc, "doc");
        JSONArray array = new JSONArray();
        for (Object slot : this.slots) {
            array.put(FarmJsonParser.writeSlot((SlotConfig) slot));
        }
        try {
            doc.put("slots", array);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return Unit.INSTANCE;
    }
}
