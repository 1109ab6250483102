package app.bridge;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import org.json.JSONObject;

/**
 * The user's server choice (runtime/server_pref.txt under the data dir, "auto" when none), the
 * labels the servers are shown and chosen under, and the ping of every relay server.
 */
public final class ServerPrefs {

    private ServerPrefs() {
    }

    /** The saved choice, trimmed and without a byte order mark; "auto" when the file is missing, empty or unreadable. */
    public static String readPref(File dataDir) {
        try {
            File file = new File(dataDir, "runtime/server_pref.txt");
            if (!file.isFile()) {
                return "auto";
            }
            String pref = StringsKt.trim(StringsKt.removePrefix(FilesKt.readText(file, kotlin.text.Charsets.UTF_8), "\ufeff")).toString();
            return pref.length() == 0 ? "auto" : pref;
        } catch (Exception e) {
            return "auto";
        }
    }

    /** Saves the choice; false when it could not be written. */
    public static boolean writePref(File dataDir, String pref) {
        try {
            File file = new File(dataDir, "runtime/server_pref.txt");
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            FilesKt.writeText(file, pref, kotlin.text.Charsets.UTF_8);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The choice when it names one of the labels, else "auto". */
    public static String normalizePref(String pref, List labels) {
        if (pref != null && labels.contains(pref)) {
            return pref;
        }
        return "auto";
    }

    /**
     * The label of the server at index: the key it reported when pinged, else its url (the two
     * names ServerLookup.findServerUrl takes back to the url).
     */
    public static String serverLabel(int index, String url, String serverKey) {
        if (serverKey != null && StringsKt.trim(serverKey).toString().length() > 0) {
            return StringsKt.trim(serverKey).toString();
        }
        return url;
    }

    /**
     * Pings every server at once and returns the results in the order of servers: the relay's
     * ping address answers with its key ("srv"); a server that does not answer gets
     * Double.MAX_VALUE and an empty key.
     */
    public static List pingAll(o2.r_2 client, List servers) {
        ArrayList futures = new ArrayList(servers.size());
        for (Object server : servers) {
            futures.add(CompletableFuture.supplyAsync(() -> ping(client, (String) server)));
        }
        ArrayList results = new ArrayList(servers.size());
        for (Object future : futures) {
            PingResult result;
            try {
                result = (PingResult) ((CompletableFuture) future).get();
            } catch (Exception e) {
                result = new PingResult("", Double.MAX_VALUE);
            }
            results.add(result);
        }
        return results;
    }

    /** One ping: ws(s)://host/v1/link is asked as http(s)://host/v1/ping. */
    public static PingResult ping(o2.r_2 client, String server) {
        try {
            String url = server.startsWith("wss://") ? "https://" + server.substring(6) : server.startsWith("ws://") ? "http://" + server.substring(5) : server;
            if (url.endsWith("/link")) {
                url = url.substring(0, url.length() - 5) + "/ping";
            }
            okhttp3.Request request = new okhttp3.Request.Builder().url(url).header("Cache-Control", "no-store").build();
            long start = System.nanoTime();
            try (okhttp3.Response response = client.client.newCall(request).execute()) {
                String body = response.body() != null ? response.body().string() : "";
                double rtt = (System.nanoTime() - start) / 1_000_000.0;
                if (!response.isSuccessful()) {
                    return new PingResult("", Double.MAX_VALUE);
                }
                String key = "";
                try {
                    key = new JSONObject(body).optString("srv");
                } catch (Exception e) {
                }
                return new PingResult(key, rtt);
            }
        } catch (Exception e) {
            return new PingResult("", Double.MAX_VALUE);
        }
    }
}
