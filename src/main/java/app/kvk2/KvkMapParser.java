package app.kvk2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import app.kvk.CharacterResetDialogKt;

/**
 * Reads the engine's KvK map answer (/kvk/map, /kvk/map/listen) into a KvkMapSnapshot. Keys are
 * the snapshot's own names; a missing key gives the field's empty value.
 */
public final class KvkMapParser {

    private KvkMapParser() {
    }

    public static KvkMapSnapshot parse(JSONObject json) {
        ArrayList cells = new ArrayList();
        JSONArray rawCells = json.optJSONArray("cells");
        for (int i = 0; rawCells != null && i < rawCells.length(); i++) {
            JSONObject cell = rawCells.optJSONObject(i);
            if (cell != null) {
                cells.add(new MapCell(cell.optInt("id"), cell.optInt("col"), cell.optInt("row")));
            }
        }
        ArrayList markers = new ArrayList();
        JSONArray rawMarkers = json.optJSONArray("markers");
        for (int i = 0; rawMarkers != null && i < rawMarkers.length(); i++) {
            JSONObject marker = rawMarkers.optJSONObject(i);
            if (marker != null) {
                markers.add(new MapMarker(marker.optDouble("x", 0.0), marker.optDouble("z", 0.0), marker.optInt("id"), marker.optString("kind", ""),
                        marker.optString("x", ""), marker.optString("z", "")));
            }
        }
        // Sites are keyed by id, in the order the answer lists them.
        LinkedHashMap sites = new LinkedHashMap();
        JSONArray rawSites = json.optJSONArray("sites");
        for (int i = 0; rawSites != null && i < rawSites.length(); i++) {
            JSONObject site = rawSites.optJSONObject(i);
            if (site == null || site.optInt("id") <= 0) {
                continue;
            }
            ArrayList ourIn = new ArrayList();
            JSONArray rawOurIn = site.optJSONArray("ourIn");
            for (int j = 0; rawOurIn != null && j < rawOurIn.length(); j++) {
                ourIn.add(rawOurIn.optString(j));
            }
            sites.put(site.optInt("id"), new MapSite(site.optInt("id"), site.optString("kind", ""), site.optString("x", ""), site.optString("z", ""),
                    site.optInt("faction"), site.optInt("occupierFaction"), site.optInt("occupyingFaction"), site.optBoolean("squadIn"),
                    site.optInt("troopsIn"), site.optLong("occupyRemainMs"), site.optInt("level"), site.optInt("occupying"),
                    site.optLong("occupyLeftMs"), site.optLong("occupyEndMs"), site.optBoolean("demolish"), ourIn,
                    site.has("garrisonPower") ? Long.valueOf(site.optLong("garrisonPower")) : null,
                    site.has("attackPower") ? Long.valueOf(site.optLong("attackPower")) : null, site.optString("label", ""),
                    site.optString("phase", ""), site.has("open") ? Boolean.valueOf(site.optBoolean("open")) : null, site.has("troopsIn")));
        }
        HashMap factionNames = new HashMap();
        HashMap factionCounts = new HashMap();
        JSONObject rawNames = json.optJSONObject("factionNames");
        for (Iterator<String> keys = rawNames != null ? rawNames.keys() : null; keys != null && keys.hasNext(); ) {
            String key = keys.next();
            factionNames.put(Integer.valueOf(KvkControl.toIntOrZero(key)), rawNames.optString(key));
        }
        JSONObject rawCounts = json.optJSONObject("factionCounts");
        for (Iterator<String> keys = rawCounts != null ? rawCounts.keys() : null; keys != null && keys.hasNext(); ) {
            String key = keys.next();
            factionCounts.put(Integer.valueOf(KvkControl.toIntOrZero(key)), Integer.valueOf(rawCounts.optInt(key)));
        }
        ArrayList troopsAll = new ArrayList();
        JSONArray rawTroops = json.optJSONArray("troops");
        for (int i = 0; rawTroops != null && i < rawTroops.length(); i++) {
            JSONObject troop = rawTroops.optJSONObject(i);
            if (troop != null) {
                troopsAll.add(new MapTroop(troop.optString("name", ""), troop.optString("union", ""), troop.optInt("faction"), troop.optLong("power"),
                        troop.optBoolean("mine"), troop.optBoolean("ours"), troop.optBoolean("ally"), troop.optBoolean("hostile"),
                        troop.optDouble("x", 0.0), troop.optDouble("z", 0.0), troop.optDouble("targetX", 0.0), troop.optDouble("targetZ", 0.0),
                        troop.optInt("targetId"), troop.optBoolean("targetOurs"), troop.optString("targetPlayerId", ""),
                        troop.optString("targetName", ""), troop.optBoolean("rally"), troop.optInt("act"), troop.optDouble("endTs", 0.0),
                        troop.optBoolean("sitting"), troop.optString("source", ""), troop.optBoolean("synthetic")));
            }
        }
        ArrayList castles = new ArrayList();
        JSONArray rawCastles = json.optJSONArray("castles");
        for (int i = 0; rawCastles != null && i < rawCastles.length(); i++) {
            JSONObject castle = rawCastles.optJSONObject(i);
            if (castle != null) {
                castles.add(new MapCastle(castle.optString("playerId", ""), castle.optString("name", ""), castle.optString("union", ""),
                        castle.optInt("faction"), castle.optDouble("x", 0.0), castle.optDouble("z", 0.0), castle.optBoolean("ours"),
                        castle.optLong("attackedMs"), castle.optLong("armor"), castle.optString("entityId", ""),
                        castle.has("shield") ? Boolean.valueOf(castle.optBoolean("shield")) : null, castle.optLong("observedAtMs")));
            }
        }
        ArrayList watchPoints = new ArrayList();
        JSONArray rawWatch = json.optJSONArray("watchPoints");
        for (int i = 0; rawWatch != null && i < rawWatch.length(); i++) {
            JSONObject point = rawWatch.optJSONObject(i);
            if (point != null) {
                watchPoints.add(new MapWatchPoint(point.optInt("siteId"), point.optDouble("x", 0.0), point.optDouble("z", 0.0),
                        point.optString("reason", ""), point.optBoolean("live"), point.optInt("span")));
            }
        }
        boolean troopsStale = json.optBoolean("troopsStale");
        // serverTime comes in seconds or, above 1e11, in milliseconds.
        double serverTime = CharacterResetDialogKt.optDoubleOrZero("serverTime", json);
        long serverTimeMs = serverTime <= 0.0 ? 0L : (long) (serverTime > 1.0E11d ? serverTime : serverTime * 1000);
        return new KvkMapSnapshot(json.optBoolean("eventOn"), json.optInt("gen"), cells, markers, sites, factionNames, json.optBoolean("listening"),
                json.optString("sessionId", ""), json.optLong("capturedAt"), factionCounts, json.optString("lastEvent", ""),
                json.optString("error", ""), CharacterResetDialogKt.filterActive(troopsAll, troopsStale), troopsStale,
                serverTimeMs / 1000.0d, json.optBoolean("scanning"), json.optInt("ourFaction"), json.optString("playerId", ""), serverTimeMs,
                json.optLong("capturedAtMs"), castles, json.optBoolean("castlesKnown"),
                json.has("attached") ? Boolean.valueOf(json.optBoolean("attached")) : null, troopsAll, watchPoints, 0);
    }
}
