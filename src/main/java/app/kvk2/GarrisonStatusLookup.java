/*
 * Lookup function over a shared `HashMap`, with `variant` choosing its meaning. Variant 0 maps a
 * player id to its set, falling back to an empty set. Every other variant maps a `SessionRecord`
 * to a status rank: 2 for "ok", 1 for "partial" and 0 otherwise.
 */
package app.kvk2;

import app.farm2.SessionRecord;
import java.util.HashMap;
import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class GarrisonStatusLookup implements Function1 {
    public final int variant;
    public final HashMap map;

    public GarrisonStatusLookup(HashMap hashMap, int i) {
        this.variant = i;
        this.map = hashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        HashMap map = this.map;
        switch (this.variant) {
            case 0:
                String pid = (String) obj;
                Intrinsics.checkNotNullParameter(pid, "pid");
                Set set = (Set) map.get(pid);
                // An unknown pid returns the shared empty set, not null.
                return set == null ? EmptySet.INSTANCE : set;
            default:
                SessionRecord it = (SessionRecord) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                String status = "";
                // A record with an empty pid skips the lookup and ranks 0.
                if (it.pid.length() > 0) {
                    JSONObject jSONObject = (JSONObject) map.get(it.pid);
                    // A missing key, a JSON null or an absent "status" field all leave the status
                    // empty, which gives rank 0.
                    if (jSONObject != null && jSONObject.has("status") && !jSONObject.isNull("status")) {
                        Object value = jSONObject.opt("status");
                        String text = value != null ? value.toString() : null;
                        if (text != null) {
                            status = text;
                        }
                    }
                }
                // For example, {"status":"partial"} gives 1, {"status":"ok"} gives 2, and
                // {"status":"done"} gives 0.
                if (status.equals("ok")) {
                    return 2;
                }
                return status.equals("partial") ? 1 : 0;
        }
    }
}
