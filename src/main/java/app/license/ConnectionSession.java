package app.license;

import app.game.RequestBuilder;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;

public final class ConnectionSession {

    private ConnectionSession() {
    }

    /**
     * The signed payload: the listed fields of root as canonical JSON (sorted keys, no spaces) in
     * UTF-8. A field that root lacks is signed as null.
     */
    public static byte[] canonicalBytes(List<String> fields, JSONObject root) throws org.json.JSONException {
        JSONObject payload = new JSONObject();
        for (String field : fields) {
            Object value = root.opt(field);
            payload.put(field, value != null ? value : JSONObject.NULL);
        }
        return RequestBuilder.canonicalString(payload).getBytes(StandardCharsets.UTF_8);
    }
}
