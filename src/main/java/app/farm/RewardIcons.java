package app.farm;

import org.json.JSONObject;

/**
 * The reward icon of the result cards; it hands on to FarmPanels.rewardIcon.
 */
public final class RewardIcons {
    private RewardIcons() {
    }

    /** The reward's icon and count at size; card is the card the reward belongs to. */
    public static void RewardIcon(JSONObject reward, float size, JSONObject card, Object $composer, int $changed) {
        FarmPanels.rewardIcon(reward, size, $composer, $changed);
    }
}
