/*
 * Converts between server or stored JSON and the session types. parseSessions turns a sessions
 * document into a TenantStore, and parseSnapshot and snapshotToJson read and write a timestamped
 * list of character slots. mergeQueuedSessions and isForeignTenant combine a parsed TenantStore
 * with other inputs. stringField is the shared reader that turns missing or JSON-null values into
 * an empty string, which the parsers then treat as absent. Malformed entries are skipped instead
 * of throwing, and a missing top-level key or timestamp yields null.
 */
package app.update;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.text.StringUtils;
import app.util.TextUtil;

public abstract class SessionJson {
    /**
     * Kick names that count as a kick regardless of any numeric reason. Matching is exact and
     * case-sensitive.
     */
    public static final Set kickReasons;
    public static final DateTimeFormatter dateTimeFormat;
    public static final DateTimeFormatter timeFormat;

    static {
        String[] stringArray = new String[]{"OtherLogin", "Forbiden", "ByAnonymousRestriction"};
        kickReasons = ArraysKt.toSet(stringArray);
        // Day.month hour:minute and hour:minute patterns, both in 24-hour time.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd.MM HH:mm");
        Intrinsics.checkNotNullExpressionValue(formatter, "ofPattern(...)");
        dateTimeFormat = formatter;
        DateTimeFormatter formatter1 = DateTimeFormatter.ofPattern("HH:mm");
        Intrinsics.checkNotNullExpressionValue(formatter1, "ofPattern(...)");
        timeFormat = formatter1;
    }

    public static TenantStore parseSessions(JSONObject jSONObject) {
        // A null document, or one without a sessions key, gives null. A sessions value that is
        // present but not an array is treated as empty and still yields a TenantStore.
        if (jSONObject == null) return null;
        if (!jSONObject.has("sessions")) return null;
        JSONArray sessions = jSONObject.optJSONArray("sessions");
        if (sessions == null) {
            sessions = new JSONArray();
        }
        LinkedHashMap connected = new LinkedHashMap();
        LinkedHashMap reconnecting = new LinkedHashMap();
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        int n3 = sessions.length();
        for (int i = 0; i < n3; i++) {
            JSONObject session = sessions.optJSONObject(i);
            if (session == null) continue;
            String string = SessionJson.stringField("player_id", session);
            if (string.length() == 0) continue;
            // The player id enters the id set before the session id is checked. A player with a
            // blank session id is therefore recorded in that set but in neither map.
            linkedHashSet.add(string);
            String sessionId = SessionJson.stringField("id", session);
            if (sessionId.length() == 0) continue;
            JSONArray farmSlots = session.optJSONArray("farm_slots");
            if (farmSlots == null) {
                farmSlots = new JSONArray();
            }
            JSONObject kicked = session.optJSONObject("kicked");
            boolean isKicked;
            if (kicked != null) {
                String name = SessionJson.stringField("name", kicked);
                // A listed name decides the kick outright. Otherwise a non-null reason counts only
                // if it reads as 2, 3 or 7; a reason that is not a number reads as -1 and does not
                // count.
                if (kickReasons.contains(name)) {
                    isKicked = true;
                } else {
                    Object reason = kicked.opt("reason");
                    if (reason != null && !reason.equals(JSONObject.NULL)) {
                        isKicked = ArraysKt.toSet(new Integer[]{2, 3, 7}).contains(kicked.optInt("reason", -1));
                    } else {
                        isKicked = false;
                    }
                }
            } else {
                isKicked = false;
            }
            PlayerSession playerSession = new PlayerSession(sessionId, farmSlots, isKicked);
            // Sessions without a connected key, or with it set to true, go to connected. An
            // explicit false goes to reconnecting only when reconnecting is true, and is dropped
            // otherwise. A later session for the same player replaces the earlier one in its map.
            if (session.has("connected") && !session.optBoolean("connected", true)) {
                if (session.optBoolean("reconnecting", false)) {
                    reconnecting.put(string, playerSession);
                }
            } else {
                connected.put(string, playerSession);
            }
        }
        LinkedHashSet returning = new LinkedHashSet();
        JSONArray returns = jSONObject.optJSONArray("returns");
        if (returns == null) {
            returns = new JSONArray();
        }
        int n4 = returns.length();
        for (int n2 = 0; n2 < n4; ++n2) {
            JSONObject entry = returns.optJSONObject(n2);
            if (entry == null) continue;
            String string2 = SessionJson.stringField("player_id", entry);
            if (string2.length() <= 0) continue;
            String state = SessionJson.stringField("state", entry);
            // Only returns in the wait or connecting state are kept; other states and blank ids
            // are ignored.
            if (!Intrinsics.areEqual(state, "wait") && !Intrinsics.areEqual(state, "connecting")) continue;
            returning.add(string2);
        }
        String tenant = SessionJson.stringField("tenant", jSONObject);
        // A missing tenant becomes an empty string through stringField.
        return new TenantStore(tenant, connected, linkedHashSet, reconnecting, returning);
    }

    public static Snapshot parseSnapshot(JSONObject object) {
        String at = object.optString("at");
        String trimmed;
        if (at != null) {
            trimmed = StringUtils.trim(at).toString();
        } else {
            trimmed = null;
        }
        if (trimmed == null) {
            trimmed = "";
        }
        Long atMs;
        // An instant with a Z suffix is tried first, then a form with an explicit offset. An empty
        // or unparseable at makes the whole result null, so its characters are discarded.
        if (trimmed.length() != 0) {
            try {
                atMs = Instant.parse(trimmed).toEpochMilli();
            } catch (Exception e) {
                try {
                    atMs = OffsetDateTime.parse(trimmed).toInstant().toEpochMilli();
                } catch (Exception e1) {
                    atMs = null;
                }
            }
        } else {
            atMs = null;
        }
        if (atMs == null) return null;
        long l = atMs;
        JSONArray chars = object.optJSONArray("chars");
        if (chars == null) {
            chars = new JSONArray();
        }
        ArrayList list = new ArrayList();
        int n = chars.length();
        for (int i = 0; i < n; ++i) {
            JSONObject jSONObject = chars.optJSONObject(i);
            if (jSONObject == null) continue;
            String string = SessionJson.stringField("player_id", jSONObject);
            if (string.length() == 0) continue;
            // Only the first entry per player is kept.
            boolean seen = false;
            // The check scans the list built so far, so its cost grows with the square of the
            // number of characters.
            if (!list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (Intrinsics.areEqual(((CharacterSnapshot)iterator.next()).playerId, string)) {
                        seen = true;
                        break;
                    }
                }
            }
            if (seen) continue;
            JSONArray slots = jSONObject.optJSONArray("slots");
            if (slots == null) {
                slots = new JSONArray();
            }
            list.add(new CharacterSnapshot(string, slots));
        }
        return new Snapshot(l, list);
    }

    public static boolean isForeignTenant(PlayerSession playerSession, String string, TenantStore tenantStore, String string2) {
        // A kicked session, or a player found in either of the store's two sets, is never reported
        // as foreign.
        if (playerSession.kicked || tenantStore.fallbackSet.contains(string2) || tenantStore.pidSet.contains(string2)) {
            return false;
        }
        String string3 = tenantStore.tenant;
        // With no tenant in the store the answer is false. Otherwise a null current tenant counts
        // as empty, so tenant x against null gives true and x against x gives false.
        if (string3 == null) return false;
        if (string3.length() == 0) return false;
        String current = string != null ? string : "";
        if (!string3.equals(current)) return true;
        return false;
    }

    public static ArrayList mergeQueuedSessions(TenantStore tenantStore, List list, List queued) {
        Intrinsics.checkNotNullParameter(queued, "queued");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        if (tenantStore != null) {
            // Ids from list come first and take their slots from the store's session. Ids the
            // store does not know are skipped here and may still come from queued.
            for (String string : (List<String>)list) {
                PlayerSession playerSession = tenantStore.findByPid(string);
                if (playerSession == null) continue;
                linkedHashMap.put(string, playerSession.slots);
            }
        }
        for (CharacterSnapshot snapshot : (List<CharacterSnapshot>)queued) {
            // Queued entries only fill gaps: a blank id, or one already taken from the store, is
            // ignored. Store slots therefore win over queued slots for the same player.
            if (snapshot.playerId.length() <= 0 || linkedHashMap.containsKey(snapshot.playerId)) continue;
            linkedHashMap.put(snapshot.playerId, snapshot.slots);
        }
        // The result follows the LinkedHashMap's insertion order, and an id repeated in list keeps
        // its first position.
        ArrayList result = new ArrayList(linkedHashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>)linkedHashMap.entrySet()) {
            result.add(new CharacterSnapshot((String)entry.getKey(), (JSONArray)entry.getValue()));
        }
        return result;
    }

    public static JSONObject snapshotToJson(Snapshot snapshot) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        for (CharacterSnapshot characterSnapshot : (ArrayList<CharacterSnapshot>)snapshot.chars) {
            jSONArray.put(new JSONObject().put("player_id", characterSnapshot.playerId).put("slots", characterSnapshot.slots));
        }
        // Instant.toString writes the Z form that parseSnapshot tries first. The output therefore
        // reads back to the same atMs and characters, except for the entries parseSnapshot skips:
        // blank or repeated player ids.
        JSONObject object = new JSONObject().put("at", Instant.ofEpochMilli(snapshot.atMs).toString()).put("chars", jSONArray);
        Intrinsics.checkNotNullExpressionValue(object, "put(...)");
        return object;
    }

    public static String stringField(String key, JSONObject jSONObject) {
        if (jSONObject == null) return "";
        Object object = jSONObject.opt(key);
        if (object == null) return "";
        if (object.equals(JSONObject.NULL)) return "";
        // Any other value, such as a number, is turned into text through TextUtil.stringOf.
        return TextUtil.stringOf(object);
    }
}
