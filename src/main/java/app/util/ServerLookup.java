package app.util;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;
import org.json.JSONObject;

/**
 * Server names for the connector: the data server the sync engine last wrote in its state file, and
 * the url of the preferred server key.
 */
public final class ServerLookup {

    private ServerLookup() {
    }

    /** The "srv" of runtime/kgsync/state.json under dataDir; null when the file is missing, unreadable or has none. */
    public static String readServerName(File dataDir, String account) {
        try {
            File stateFile = new File(dataDir, "runtime/kgsync/state.json");
            if (!stateFile.isFile()) {
                return null;
            }
            String srv = new JSONObject(new String(java.nio.file.Files.readAllBytes(stateFile.toPath()), StandardCharsets.UTF_8)).optString("srv", "");
            if (srv.trim().length() == 0) {
                return null;
            }
            return srv;
        } catch (Exception e) {
            return null;
        }
    }

    /** The server url whose key (serverKeys: url to key) or url equals prefServer; null when none does. */
    public static String findServerUrl(String prefServer, Collection servers, Map serverKeys) {
        if (prefServer == null || prefServer.length() == 0) {
            return null;
        }
        for (Object server : servers) {
            if (prefServer.equals(server) || prefServer.equals(serverKeys.get(server))) {
                return (String) server;
            }
        }
        return null;
    }
}
