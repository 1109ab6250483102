package app.parse;

import app.update.ActionRequest2;
import app.update.ServerStatus;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Readers of the engine's JSON replies.
 */
public final class JsonParsers {

    /**
     * The connector's server state (/kgsrv/servers): the stored choice ("pref"), the link state, when the servers
     * were last measured, and one row per server (its key, ping in ms, -1 when it did not answer, whether it is busy
     * and whether the link runs through it). A reply without "ok": true gives null.
     */
    public static ServerStatus parseServerStatus(JSONObject reply) {
        if (reply == null || !reply.optBoolean("ok")) {
            return null;
        }
        ArrayList rows = new ArrayList();
        JSONArray servers = reply.optJSONArray("servers");
        if (servers != null) {
            for (int i = 0; i < servers.length(); i++) {
                JSONObject server = servers.optJSONObject(i);
                if (server == null) {
                    continue;
                }
                Double ping = server.isNull("rtt_ms") ? null : Double.valueOf(server.optDouble("rtt_ms", -1.0d));
                rows.add(new ActionRequest2(server.optString("key"), ping, server.optBoolean("current"), server.optBoolean("busy"), false));
            }
        }
        return new ServerStatus(reply.optString("pref", "auto"), "", reply.optString("state"), reply.optLong("measured_at"), rows, true);
    }
}
