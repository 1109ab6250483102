package app.game;

import org.json.JSONObject;

/**
 * Builds the weekly event settings change: the session, the event's id and the new settings, with
 * the event's revision. kind names the settings card that built it.
 */
public final class SettingsPayloadBuilder implements U1.a_2 {
    public final int kind;
    public final String sessionId;
    public final JSONObject event;
    public final JSONObject settings;

    public SettingsPayloadBuilder(int kind, String sessionId, JSONObject event, JSONObject settings) {
        this.kind = kind;
        this.sessionId = sessionId;
        this.event = event;
        this.settings = settings;
    }

    @Override
    public final Object a() {
        try {
            JSONObject request = new JSONObject().put("session_id", this.sessionId).put("event_id", RequestBuilder.getString("event_id", "", this.event)).put("settings", this.settings);
            return RequestBuilder.withRevision(request, this.event);
        } catch (Throwable thrown) {
            throw new RuntimeException(thrown);
        }
    }
}
