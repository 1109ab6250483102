package app.events;

import app.game.GameStateParser;
import app.game.RequestBuilder;
import org.json.JSONObject;

/** Builds a weekly event action (claim, upgrade, top1_start ...) for the session, with no parameters. */
public final class WeeklyActionTask implements U1.a_2 {
    public final String sessionId;
    public final String action;
    public final JSONObject event;

    public WeeklyActionTask(String sessionId, String action, JSONObject event) {
        this.sessionId = sessionId;
        this.action = action;
        this.event = event;
    }

    @Override
    public final Object a() {
        try {
            return GameStateParser.buildEventPayload(this.sessionId, this.event, this.action, new JSONObject());
        } catch (Throwable thrown) {
            throw new RuntimeException(thrown);
        }
    }
}
