package app.codec;

import app.groot.GrootPrefs;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the Groot schedule prefs from groot_prefs.json: "armed", "recall_min" and the per-day
 * arrays "days", "hours", "minutes" (Monday first). An older file holds one "hour"/"minute" for
 * all days.
 */
public class PrefsCodec {
    public final int kind;

    public PrefsCodec(int kind) {
        this.kind = kind;
    }

    /** Two digits with a leading zero, e.g. 5 gives "05" and 21 gives "21". */
    public static String twoDigits(int value) {
        return value >= 0 && value < 10 ? "0" + value : String.valueOf(value);
    }

    /** The prefs stored in doc; missing keys keep the defaults of {@link GrootPrefs#GrootPrefs()}. */
    public GrootPrefs fromJson(JSONObject doc) {
        GrootPrefs defaults = new GrootPrefs();
        int recallMin = doc.optInt("recall_min", defaults.recallMin);
        int hour = doc.optInt("hour", 21);
        int minute = doc.optInt("minute", 0);
        JSONArray days = doc.optJSONArray("days");
        JSONArray hours = doc.optJSONArray("hours");
        JSONArray minutes = doc.optJSONArray("minutes");
        ArrayList dayList = new ArrayList(7);
        ArrayList hourList = new ArrayList(7);
        ArrayList minuteList = new ArrayList(7);
        for (int day = 0; day < 7; day++) {
            dayList.add(days != null && days.optBoolean(day, false));
            hourList.add(hours != null ? hours.optInt(day, hour) : hour);
            minuteList.add(minutes != null ? minutes.optInt(day, minute) : minute);
        }
        return new GrootPrefs(doc.optBoolean("armed", false), recallMin, dayList, hourList, minuteList);
    }

    /** Like {@link #fromJson}, with a missing file giving the defaults. */
    public GrootPrefs parse(JSONObject doc) {
        return doc == null ? new GrootPrefs() : this.fromJson(doc);
    }

    /** Like {@link #parse}, from the file text; empty or broken text gives the defaults. */
    public GrootPrefs decode(String text) {
        if (text == null || text.trim().isEmpty()) {
            return new GrootPrefs();
        }
        try {
            return this.fromJson(new JSONObject(text));
        } catch (Exception e) {
            return new GrootPrefs();
        }
    }
}
