package kvk;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import standin.AllIntState;

/**
 * Reads the saved KvK assignments of one ui directory (kvk_assign.json) as TowerAssign values by
 * character id: the tower to seize (site_id) and the fort kick flag. VERSION moves on each edit,
 * so panels reread the file.
 */
public final class KvkAssignStore {
    public static final KvkAssignStore INSTANCE = new KvkAssignStore();
    public static final AllIntState VERSION = (AllIntState) app.kvk2.KvkAssignments.revision;

    private KvkAssignStore() {
    }

    public static Map load(File dir) {
        LinkedHashMap result = new LinkedHashMap();
        File file = new File(dir, "kvk_assign.json");
        if (!file.isFile()) {
            return result;
        }
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            if (text.startsWith("\uFEFF")) {
                text = text.substring(1);
            }
            JSONObject json = new JSONObject(text);
            Iterator keys = json.keys();
            while (keys.hasNext()) {
                String pid = (String) keys.next();
                JSONObject entry = json.optJSONObject(pid);
                if (entry != null) {
                    result.put(pid, new TowerAssign(Math.max(entry.optInt("site_id", 0), 0), entry.optInt("fort_kick", 0) != 0));
                }
            }
        } catch (Exception unused) {
            // unreadable file: no assignments
        }
        return result;
    }

    /** The character ids whose assignment kicks from a fort, in file order. */
    public static List fortKeys(Map assigns) {
        ArrayList keys = new ArrayList();
        for (Object entry : assigns.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            if (((TowerAssign) e.getValue()).fort) {
                keys.add(e.getKey());
            }
        }
        return keys;
    }

    /** Called after kvk_assign.json was written. */
    public static void bump() {
        VERSION.g(VERSION.f() + 1);
    }
}
