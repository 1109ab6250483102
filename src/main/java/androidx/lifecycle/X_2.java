package androidx.lifecycle;

import app.core.VisualsReader;
import app.game.RequestBuilder;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * The visuals poll signal of a page store: a(now, player, display) says whether the art of the shown
 * snapshot is still being rendered and worth polling for. Polling for one visuals key stops once
 * its state is ready or failed, or two minutes after the first poll.
 */
public final class X_2 {
    public final int kind;
    private final Map<String, Long> firstPoll = new HashMap<>();

    public X_2(int kind) {
        this.kind = kind;
    }

    public synchronized boolean a(long now, String playerId, JSONObject display) {
        JSONObject visuals = VisualsReader.visualsOf(display);
        String key = playerId + ":" + VisualsReader.expectedOf(playerId, display);
        String state = RequestBuilder.getStringOrDefault("state", "", visuals);
        if (visuals == null || state.equals("ready") || state.equals("failed")) {
            this.firstPoll.remove(key);
            return false;
        }
        Long first = this.firstPoll.get(key);
        if (first == null) {
            this.firstPoll.put(key, now);
            return true;
        }
        return now - first < 120000L;
    }
}
