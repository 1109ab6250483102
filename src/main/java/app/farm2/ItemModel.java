package app.farm2;

import org.json.JSONObject;

/**
 * One character of the farm-grow table: its id, whether its growth runs, the engine's stats for today and
 * for all time (keys such as rally_joins, gold_income) and its whole farm_grow entry (name, castle, events ...).
 */
public final class ItemModel {
    public final String playerId;
    public final boolean growing;
    public final JSONObject todayStats;
    public final JSONObject totalStats;
    public final JSONObject state;

    public ItemModel(String playerId, boolean growing, JSONObject todayStats, JSONObject totalStats, JSONObject state) {
        this.playerId = playerId;
        this.growing = growing;
        this.todayStats = todayStats;
        this.totalStats = totalStats;
        this.state = state;
    }
}
