package app.kvk3;

import app.solvotix.DragonValleyPrefs;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Dragon-valley prefs helpers under the names the dragon-valley screen uses; each hands on to
 * BatteryTips.
 */
public final class Json {

    public static DragonValleyPrefs parsePrefs(JSONObject json) {
        return BatteryTips.parsePrefs(json);
    }

    public static Instant nextScheduledTime(DragonValleyPrefs prefs, Instant now) {
        return BatteryTips.nextScheduledTime(prefs, now);
    }

    public static ArrayList<Integer> toIntList(List list) {
        return BatteryTips.toIntList(list);
    }

    public static String formatSpawn(String spawn) {
        return BatteryTips.spawnFlag(spawn);
    }
}
