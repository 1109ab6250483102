package app.settings;

import app.farm2.FarmerFields;
import app.farm2.FarmerRoster;
import app.game.FeatureStep;
import app.resources.LanguageRegistry;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Farmer's current set as editor steps: each script chosen in the Farmer, on, with the Farmer's
 * settings as its options.
 */
public final class FarmerSettings {
    private FarmerSettings() {
    }

    /** Throws IllegalArgumentException when the Farmer has no script chosen. */
    public static ArrayList readSettings() {
        ArrayList steps = new ArrayList();
        FarmerFields fields = FarmerRoster.getSettings();
        for (String script : FarmerRoster.selectedScripts()) {
            steps.add(new FeatureStep(script, options(fields), true));
        }
        if (steps.isEmpty()) {
            throw new IllegalArgumentException(LanguageRegistry.translate("В Фермере не выбран ни один скрипт."));
        }
        return steps;
    }

    // The settings under the keys the Farmer's pack run sends them.
    private static JSONObject options(FarmerFields fields) {
        try {
            return new JSONObject().put("tp_x", fields.tpX).put("tp_z", fields.tpZ).put("kvk", fields.kvk).put("kvk_move", fields.kvkMove)
                    .put("march_x", fields.marchX).put("march_z", fields.marchZ).put("march_squad", fields.marchSquad).put("march_mode", fields.marchMode)
                    .put("join_id", fields.joinId).put("join_squad", fields.joinSquad).put("join_stay", fields.joinStay).put("hunt_squads", fields.huntSquads)
                    .put("weather_week", fields.weatherWeek).put("kt_obstacles", fields.ktObstacles).put("kt_compass", fields.ktCompass)
                    .put("bounty_no_rsr", fields.bountyNoRsr).put("bounty_kinds", fields.bountyKinds).put("bounty_order_limit", fields.bountyOrderLimit)
                    .put("bounty_order_keep", fields.bountyOrderKeep).put("bounty_rewards", fields.bountyRewards).put("bounty_gems", fields.bountyGems)
                    .put("bounty_gem_limit", fields.bountyGemLimit);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
