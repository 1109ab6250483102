package app.kvk3;

import app.solvotix.DragonValleyPrefs;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The Dragon Valley panel's prefs file (dragon_valley_prefs.json, as app.update.ActionHandler writes it) and
 * the schedule read from it.
 */
public final class Json {
    private Json() {
    }

    /** The prefs of the file's JSON; a missing file or key gives the default (lead 10 min, 13:00 UTC, nothing on). */
    public static DragonValleyPrefs parsePrefs(JSONObject json) {
        JSONObject root = json != null ? json : new JSONObject();
        ArrayList days = new ArrayList(7);
        ArrayList hours = new ArrayList(7);
        ArrayList minutes = new ArrayList(7);
        JSONArray dayArray = root.optJSONArray("days");
        JSONArray hourArray = root.optJSONArray("hours");
        JSONArray minuteArray = root.optJSONArray("minutes");
        for (int day = 0; day < 7; day++) {
            days.add(dayArray != null && dayArray.optBoolean(day, false));
            hours.add(hourArray != null ? hourArray.optInt(day, 13) : 13);
            minutes.add(minuteArray != null ? minuteArray.optInt(day, 0) : 0);
        }
        ArrayList towers = new ArrayList();
        JSONArray towerArray = root.optJSONArray("towers");
        if (towerArray != null) {
            for (int i = 0; i < towerArray.length(); i++) {
                towers.add(towerArray.optInt(i));
            }
        }
        return new DragonValleyPrefs(root.optBoolean("armed", false), root.optBoolean("auto_game", false), root.optInt("lead_min", 10),
                days, hours, minutes, root.optString("squads", ""), root.optBoolean("attack", false), root.optBoolean("boss", false),
                root.optBoolean("garrison", false), root.optBoolean("heal", false), root.optInt("keep_home", 0), root.optInt("wait_min", 0),
                towers, root.optBoolean("stick", false), root.optBoolean("retake", false), root.optString("spawn", ""));
    }

    public static ArrayList toIntList(List values) {
        return BatteryTips.toIntList(values);
    }

    public static String formatSpawn(String spawn) {
        return BatteryTips.spawnFlag(spawn);
    }

    /**
     * The next battle start at or after now on an enabled day (index 0 is Monday), at that day's hour and minute
     * in UTC; null when no day is enabled.
     */
    public static Instant nextScheduledTime(DragonValleyPrefs prefs, Instant now) {
        LocalDate today = now.atZone(ZoneOffset.UTC).toLocalDate();
        for (int offset = 0; offset <= 7; offset++) {
            LocalDate date = today.plusDays(offset);
            int day = date.getDayOfWeek().getValue() - DayOfWeek.MONDAY.getValue();
            if (!prefs.isDayEnabled(day)) {
                continue;
            }
            Instant start = ZonedDateTime.of(date.getYear(), date.getMonthValue(), date.getDayOfMonth(), prefs.getHour(day), prefs.getMinute(day), 0, 0, ZoneOffset.UTC).toInstant();
            if (!start.isBefore(now)) {
                return start;
            }
        }
        return null;
    }
}
