package app.union;

import org.json.JSONObject;

/** Имя, сообщение и JSON-данные ответа. */
public final class RawReply {
    public final String name;
    public final String message;
    /**
     * There is no equals override, so two replies compare by identity, not by content.
     */
    public final JSONObject payload;

    public RawReply(String name, String message, JSONObject payload) {
        this.name = name;
        this.message = message;
        this.payload = payload;
    }

}
