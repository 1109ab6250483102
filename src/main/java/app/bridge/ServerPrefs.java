package app.bridge;

import app.core.RequestBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * The user's relay server choice and the server labels: the choice is kept in
 * runtime/server_pref.txt under the data dir ("auto" or a server label); a server's label is the key
 * it reported on the last ping, else the first part of its host name.
 */
public final class ServerPrefs {

    private ServerPrefs() {
    }

    /** The stored choice; "auto" when the file is missing, empty or unreadable. */
    public static String readPref(File dataDir) {
        try {
            File prefFile = new File(dataDir, "runtime/server_pref.txt");
            if (prefFile.isFile()) {
                String text = d2.l_2.a1(d2.l_2.M0(S1.l_2.W0(prefFile, d2.a_2.a), "\uFEFF")).toString();
                if (text.length() > 0) {
                    return text;
                }
            }
        } catch (Exception exc) {
        }
        return "auto";
    }

    /** Writes the choice; false when it could not be written. */
    public static boolean writePref(File dataDir, String choice) {
        try {
            File prefFile = new File(dataDir, "runtime/server_pref.txt");
            File parent = prefFile.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            S1.l_2.Z0(prefFile, choice, d2.a_2.a);
            return true;
        } catch (Exception exc) {
            return false;
        }
    }

    /** The choice when it names one of the labels, else "auto". */
    public static String normalizePref(String pref, List labels) {
        return pref != null && labels.contains(pref) ? pref : "auto";
    }

    /** Label of the server at index: its reported key, else the first part of its host, else its number. */
    public static String serverLabel(int index, String server, String key) {
        if (key != null && !d2.l_2.F0(key)) {
            return d2.l_2.a1(key).toString().toLowerCase(Locale.ROOT);
        }
        try {
            String host = java.net.URI.create(server).getHost();
            if (host != null && host.length() > 0) {
                int dot = host.indexOf('.');
                return (dot > 0 ? host.substring(0, dot) : host).toLowerCase(Locale.ROOT);
            }
        } catch (Exception exc) {
        }
        return "server" + (index + 1);
    }

    /**
     * Pings every server in order with one GET on its address over http(s): the round trip in ms
     * of any answer, and the "server" key of a JSON answer. A server that does not answer gets
     * Double.MAX_VALUE and an empty key. The result is index-aligned with servers.
     */
    public static List pingAll(o2.r_2 client, List servers) {
        ArrayList results = new ArrayList(servers.size());
        for (Object serverObj : servers) {
            String server = (String) serverObj;
            String url = server.startsWith("wss://") ? "https://" + server.substring(6)
                    : server.startsWith("ws://") ? "http://" + server.substring(5) : server;
            String serverKey = "";
            double rtt;
            try {
                RequestBuilder request = new RequestBuilder(5);
                request.url(url);
                request.get();
                long started = System.nanoTime();
                o2.w_2 response = new s2.i_2(client, request.build(), false).e();
                try {
                    rtt = (System.nanoTime() - started) / 1_000_000.0;
                    o2.x_2 body = response.j;
                    String text = body != null ? body.g() : null;
                    if (text != null && text.startsWith("{")) {
                        serverKey = new JSONObject(text).optString("server");
                    }
                } finally {
                    response.close();
                }
            } catch (Exception exc) {
                rtt = Double.MAX_VALUE;
            }
            results.add(new PingResult(serverKey, rtt));
        }
        return results;
    }
}
