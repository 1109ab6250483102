package kvk;

import androidx.compose.runtime.MutableState;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The KvK map object rules file: a JSON array of rules, each with its "id". The rules state holds
 * the list of MapObjectRule values shown.
 */
public final class MapObjectRules {

    private MapObjectRules() {
    }

    /** Puts the rule in place of the one with its id (or at the end), writes the file and the state. */
    public static void save(File file, MutableState rules, MapObjectRule rule) {
        ArrayList updated = new ArrayList();
        boolean replaced = false;
        for (Object item : (List) rules.getValue()) {
            MapObjectRule current = (MapObjectRule) item;
            if (current.id.equals(rule.id)) {
                updated.add(rule);
                replaced = true;
            } else {
                updated.add(current);
            }
        }
        if (!replaced) {
            updated.add(rule);
        }
        write(file, updated);
        rules.setValue(updated);
    }

    /** Drops the rule with this id from the file and the state. */
    public static void remove(File file, MutableState rules, String id) {
        ArrayList updated = new ArrayList();
        for (Object item : (List) rules.getValue()) {
            if (!((MapObjectRule) item).id.equals(id)) {
                updated.add(item);
            }
        }
        write(file, updated);
        rules.setValue(updated);
    }

    static void write(File file, List rules) {
        JSONArray array = new JSONArray();
        for (Object item : rules) {
            MapObjectRule rule = (MapObjectRule) item;
            JSONObject json = rule.json;
            try {
                json.put("id", rule.id);
            } catch (Exception unused) {
                // a rule id is a plain string
            }
            array.put(json);
        }
        try {
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            Files.write(file.toPath(), array.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception unused) {
            // an unwritable file keeps the old rules on disk; the state still changes
        }
    }
}
