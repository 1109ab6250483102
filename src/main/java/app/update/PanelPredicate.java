package app.update;

import java.util.Map;
import org.json.JSONObject;

/**
 * Talent-key filter for the gold miner panel, chosen by code. Code 10 keeps the keys of one
 * talent group: the talent's "group" equals the group name and an equipment item backs the key.
 */
public final class PanelPredicate implements U1.c_2 {

    public final JSONObject talents;

    public final Object groupName;

    public final Map byGroup;

    public final int code;

    public PanelPredicate(JSONObject talents, Object groupName, Map byGroup, int code) {
        this.talents = talents;
        this.groupName = groupName;
        this.byGroup = byGroup;
        this.code = code;
    }

    @Override
    public final Object invoke(Object value) {
        String key = (String) value;
        JSONObject talent = this.talents.optJSONObject(key);
        // A key without a talent entry or without an item never belongs to a group.
        boolean inGroup = talent != null && talent.optString("group").equals(this.groupName)
                && this.byGroup.containsKey(key);
        return Boolean.valueOf(inGroup);
    }
}
