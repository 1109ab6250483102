package app.tasks2;

import java.time.Instant;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Map and record helpers for TaskGate. Flat maps hold pid -> record, nested maps pid -> (script ->
 * record). Records are ':'-separated fields, e.g. "0:1700000000" or "count:count:epochSeconds".
 */
public final class TaskHelper {

    public static TreeMap createMap() {
        return new TreeMap();
    }

    public static TreeMap createNestedMap() {
        return new TreeMap();
    }

    /** The inner map of pid, created empty when absent. */
    public static Map getOrCreate(TreeMap nested, String pid) {
        TreeMap inner = (TreeMap) nested.get(pid);
        if (inner == null) {
            inner = new TreeMap();
            nested.put(pid, inner);
        }
        return inner;
    }

    /** Merges the string values of json into map; a null json changes nothing. */
    public static void fillMap(JSONObject json, TreeMap map) {
        if (json == null) {
            return;
        }
        Iterator keys = json.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            map.put(key, json.optString(key));
        }
    }

    public static void fillNestedMap(JSONObject json, TreeMap nested) {
        if (json == null) {
            return;
        }
        Iterator keys = json.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            fillMap(json.optJSONObject(key), (TreeMap) getOrCreate(nested, key));
        }
    }

    public static JSONObject toJsonFlat(TreeMap map) throws JSONException {
        JSONObject json = new JSONObject();
        for (Object entry : map.entrySet()) {
            json.put((String) ((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
        }
        return json;
    }

    public static JSONObject toNestedJson(TreeMap nested) throws JSONException {
        JSONObject json = new JSONObject();
        for (Object entry : nested.entrySet()) {
            json.put((String) ((Map.Entry) entry).getKey(), toJsonFlat((TreeMap) ((Map.Entry) entry).getValue()));
        }
        return json;
    }

    /** The text after the last ':' (the whole record when it has none); "" for null. */
    public static String lastSegment(String record) {
        if (record == null) {
            return "";
        }
        return record.substring(record.lastIndexOf(':') + 1);
    }

    /**
     * True when the record's time (its first positive field, in epoch seconds) lies in the four
     * hours before nowMillis.
     */
    public static boolean isWithinFourHours(String record, long nowMillis) {
        if (record == null) {
            return false;
        }
        for (String field : record.split(":")) {
            long seconds;
            try {
                seconds = Long.parseLong(field.trim());
            } catch (NumberFormatException e) {
                continue;
            }
            if (seconds > 0) {
                long age = Math.floorDiv(nowMillis, 1000L) - seconds;
                return age >= 0 && age < 14400;
            }
        }
        return false;
    }

    /** "a:b:epochSeconds" as (a, b, epochSeconds); null when the record has another shape. */
    public static H1.m_2 parseCounts(String record) {
        if (record == null) {
            return null;
        }
        String[] fields = record.split(":");
        if (fields.length != 3) {
            return null;
        }
        try {
            return new H1.m_2(Integer.valueOf(Integer.parseInt(fields[0].trim())), Integer.valueOf(Integer.parseInt(fields[1].trim())), Long.valueOf(Long.parseLong(fields[2].trim())));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** An Instant.toString() value as epoch millis; null when it does not parse. */
    public static Long parseDateToMillis(String text) {
        try {
            return Long.valueOf(Instant.parse(text).toEpochMilli());
        } catch (Exception e) {
            return null;
        }
    }
}
