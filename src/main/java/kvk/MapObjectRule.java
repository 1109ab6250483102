package kvk;

import org.json.JSONObject;

/**
 * One rule of the KvK map object list (kept in the rules file): its id, whether it opens in the
 * editor instead of being saved at once, and the rule as it is written to the file.
 */
public final class MapObjectRule {
    public final String id;
    public final boolean editable;
    public final JSONObject json;

    public MapObjectRule(String id, boolean editable, JSONObject json) {
        this.id = id == null ? "" : id;
        this.editable = editable;
        this.json = json == null ? new JSONObject() : json;
    }
}
