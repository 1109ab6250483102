package app.chat;

import app.core.JsonTools;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** The JSON readers of JsonTools under the name these callers use. */
public class JsonFieldsHelper extends JsonTools {

    /** Conversations notified one by one; messages of any further ones go to the summary. */
    public static final int MAX_CONVERSATIONS = 5;

    /**
     * The saved inbox state of private_inbox.json (as GraphicsLayerOrJsonWriter writes it); a
     * missing file or key gives the default.
     */
    public static InboxState parseState(JSONObject config) {
        if (config == null) {
            return new InboxState();
        }
        ArrayList shown = new ArrayList();
        JSONArray array = config.optJSONArray("shown");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                String key = array.optString(i);
                if (key.length() > 0) {
                    shown.add(key);
                }
            }
        }
        return new InboxState(config.optString("epoch", ""), config.optLong("cursor", -1L), shown);
    }

    /**
     * Splits messages by conversation, in the order they come: the first MAX_CONVERSATIONS
     * conversations each form a group, the messages of the rest are left ungrouped.
     */
    public static MessageGroups group(List messages) {
        LinkedHashMap byKey = new LinkedHashMap();
        for (Object item : messages) {
            String key = ((InboxMessage) item).key();
            List list = (List) byKey.get(key);
            if (list == null) {
                list = new ArrayList();
                byKey.put(key, list);
            }
            list.add(item);
        }
        ArrayList groups = new ArrayList();
        ArrayList ungrouped = new ArrayList();
        for (Object list : byKey.values()) {
            if (groups.size() < MAX_CONVERSATIONS) {
                groups.add(list);
            } else {
                ungrouped.addAll((List) list);
            }
        }
        return new MessageGroups(groups, ungrouped);
    }
}
