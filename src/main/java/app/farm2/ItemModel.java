package app.farm2;

import org.json.JSONObject;

/**
 * One character of the farm-grow table: its id, the text shown for it, whether its growth runs, and
 * the engine's stats for today and for all time (keys such as rally_joins, gold_income).
 */
public final class ItemModel {
    public final String playerId;
    public final String text;
    public final boolean growing;
    public final JSONObject todayStats;
    public final JSONObject totalStats;

    public ItemModel(String playerId, String text, boolean growing, JSONObject todayStats, JSONObject totalStats) {
        this.playerId = playerId;
        this.text = text;
        this.growing = growing;
        this.todayStats = todayStats;
        this.totalStats = totalStats;
    }
}
