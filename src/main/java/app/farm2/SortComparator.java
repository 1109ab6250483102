/*
 * Orders two objects by one field chosen by kind: FarmerRecord start time, field d of H1.h_2 as a
 * string, FarmerScript run order, the seq long of a JSON object, SessionRecord slot, or for any
 * other kind a map entry's string key. Every case goes through AppUtils.compareNullable. An
 * element of the wrong type fails with ClassCastException.
 */
package app.farm2;

import app.farm.AppUtils;
import java.util.Comparator;
import java.util.Map;
import org.json.JSONObject;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return AppUtils.compareNullable(((FarmerRecord) first).startedAt, ((FarmerRecord) second).startedAt);
            case 1:
                return AppUtils.compareNullable((String) ((H1.h_2) first).d, (String) ((H1.h_2) second).d);
            case 2:
                return AppUtils.compareNullable(((FarmerScript) first).runOrder, ((FarmerScript) second).runOrder);
            case 3:
                return AppUtils.compareNullable(JsonFields.getLong("seq", (JSONObject) first), JsonFields.getLong("seq", (JSONObject) second));
            case 4:
                return AppUtils.compareNullable(((SessionRecord) first).slot, ((SessionRecord) second).slot);
            default:
                return AppUtils.compareNullable((String) ((Map.Entry) first).getKey(), (String) ((Map.Entry) second).getKey());
        }
    }
}
