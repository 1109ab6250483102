/*
 * Static helpers that read loosely typed game-server JSON snapshots and build the JSON requests
 * sent back. The readers are null-tolerant and turn missing keys, JSON null or a null object into
 * a caller-supplied default; most other readers and the status checks go through
 * getStringOrDefault. The request builders check editor values held on GameStateHolder plus the
 * active session list, throw IllegalArgumentException("Failed requirement.") on the first bad
 * value, and end in withRevision, which copies the snapshot's revision and adds a fresh random
 * request_id. hasError, isBusy and isDataReady read the data_state, operation and runs fields, and
 * pagePath builds the page routes.
 */
package app.game;

import app.canvas.Painter;
import app.collections.CollectionUtils;
import app.collections.EmptyMapValue;
import kotlin.NoWhenBranchMatchedException;
import app.json.JsonBuilders;
import app.license.GameSession;
import app.range.IntRange2;
import app.range.RangeUtils;
import app.resources.LanguageRegistry;
import app.routes.PagePaths;
import app.sequences.SequenceUtils;
import app.text.StringUtils;
import app.text.Strings;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestBuilder {

    public static JSONObject storedConfig;

    /**
     * Volatile, and read by localizedText into a local once, so one lookup sees a single config
     * even if another thread swaps it meanwhile.
     */
    public static volatile JSONObject activeConfig;

    public static JSONObject fallbackConfig;

    public static volatile Painter shopIcon;

    public static volatile boolean shopIconLoaded;

    public static final RequestBuilder PRIMARY = new RequestBuilder();

    public static final RequestBuilder SECONDARY = new RequestBuilder();

    public static final RequestBuilder TERTIARY = new RequestBuilder();

    // Looks up a localized text, falling back to English and then Russian.
    public static String localizedText(String key) {
        // Read once so the texts lookup cannot mix two configs; a null config, no "texts" object
        // or no entry for the key all give "".
        JSONObject config = activeConfig;
        String result = "";
        if (config != null) {
            JSONObject texts = config.optJSONObject("texts");
            if (texts != null) {
                // Keys may come with or without the "LC_" prefix: "LC_TITLE" and "TITLE" both look
                // up the entry "TITLE".
                JSONObject entry = texts.optJSONObject(StringUtils.removePrefix(key, "LC_"));
                if (entry != null) {
                    String text = getStringOrDefault(LanguageRegistry.currentLanguage, "", entry);
                    if (StringUtils.isBlank(text)) {
                        // When the current language is "ru", English is skipped, so the Russian
                        // value is the only fallback. Example: language "de" with entry
                        // {"en":"Hi","ru":"X"} and no "de" gives "Hi".
                        if (!"ru".equals(LanguageRegistry.currentLanguage)) {
                            text = getStringOrDefault("en", "", entry);
                        } else {
                            text = "";
                        }
                    }
                    // Last resort is the Russian text; if that is also blank the result is the
                    // empty string, never null.
                    result = StringUtils.isBlank(text) ? getStringOrDefault("ru", "", entry) : text;
                }
            }
        }
        return result;
    }

    public static String getStringField(String key, JSONObject object) {
        return getStringOrDefault(key, "", object);
    }

    /**
     * Slot must be 1 to 12 and the session id non-blank; slot 0 or 13 fails before any JSON is
     * built.
     */
    public static JSONObject buildSlotRequest(String sessionId, JSONObject state, int slot) {
        try {
            if (StringUtils.isBlank(sessionId) || 1 > slot || slot >= 13) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            JSONObject request = new JSONObject().put("session_id", sessionId).put("slot", slot);
            // event_id is copied from the snapshot only when it is present and non-blank, so
            // requests for snapshots without an event carry no event_id key at all.
            String eventId = getStringOrDefault("event_id", "", state);
            if (StringUtils.isBlank(eventId)) {
                eventId = null;
            }
            if (eventId != null) {
                request.put("event_id", eventId);
            }
            return withRevision(request, state);
        } catch (Throwable thrown) {
            // Catches everything, including the IllegalArgumentException above, and rethrows it
            // unchanged; rethrow only lets JSONException escape without a throws clause.
            throw rethrow(thrown);
        }
    }

    public static List rewardList(JSONObject object) {
        // The reward stays hidden (empty list) until either "opened" or "reward_known" reads as
        // true; either one alone exposes the "reward" objects.
        return !getBoolean("opened", object, false) && !getBoolean("reward_known", object, false)
                ? EmptyList.INSTANCE : getObjectList("reward", object);
    }

    public static boolean isBusy(JSONObject object) {
        // An error state always wins: a failed operation reports not busy even if runs or flags
        // say otherwise.
        if (hasError(object)) {
            return false;
        }
        boolean runActive = false;
        // A run counts as active when its status, or its phase when status is blank, is queued,
        // running or starting. Example: {"status":"","phase":"running"} marks the object busy.
        for (JSONObject run : (List<JSONObject>) getObjectList("runs", object)) {
            Set activeStatuses = SetsKt.setOf(new String[]{"queued", "running", "starting"});
            String status = getStringOrDefault("status", "", run);
            if (StringUtils.isBlank(status)) {
                status = getStringOrDefault("phase", "", run);
            }
            if (activeStatuses.contains(status)) {
                runActive = true;
                break;
            }
        }
        // Once the operation has reached a terminal status, only still-active runs keep the object
        // busy; the loading and scanning flags are ignored.
        if (SetsKt.setOf(new String[]{"done", "completed", "stopped", "cancelled", "interrupted", "skipped", "missed"})
                .contains(getOperationStatus(object))) {
            return runActive;
        }
        // Otherwise any of these signals is enough: an active run, an operation still in progress
        // (including "scanning"), a true scanning, loading or refreshing flag, or data_state
        // "loading".
        return runActive
                || SetsKt.setOf(new String[]{"queued", "running", "starting", "scanning"}).contains(getOperationStatus(object))
                || getBoolean("scanning", object, false) || getBoolean("loading", object, false)
                || getBoolean("refreshing", object, false)
                || getStringOrDefault("data_state", "", object).equals("loading");
    }

    // Accepts "1"/"true" and "0"/"false" in any case; anything else yields the default.
    public static boolean getBoolean(String key, JSONObject object, boolean defaultValue) {
        // Values go through toString and are lowercased, so the JSON boolean true, the number 1,
        // "TRUE" and "1" all read as true. A missing key gives "", which falls to the default.
        String value = getStringOrDefault(key, "", object).toLowerCase(Locale.ROOT);
        switch (value) {
            case "1":
            case "true":
                return true;
            case "0":
            case "false":
                return false;
            default:
                // Unrecognised text such as "yes" or "2" returns the default, not false.
                return defaultValue;
        }
    }

    public static boolean getBoolean(String key, JSONObject object) {
        return getBoolean(key, object, false);
    }

    // The build editor lives on GameStateHolder: statusText is the id, notice the name, availableItems the steps, seenIds the players.
    public static JSONObject buildBuildRequest(String action, GameStateHolder draft, JSONObject state, Collection sessions) {
        try {
            if (!SetsKt.setOf(new String[]{"create", "save", "delete", "run"}).contains(action)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Checking the action first means an unknown action fails before the draft is read.
            JSONObject request = JsonBuilders.objectWith("action", action);
            if (action.equals("create") || action.equals("save")) {
                G.o0 name = draft.notice;
                // Create and save need a non-blank name and at least one step; delete and run skip
                // these checks and send no name or steps.
                if (StringUtils.isBlank((String) name.getValue()) || draft.getAvailableItems().isEmpty()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Iterable steps = draft.getAvailableItems();
                Iterable scripts = getObjectList("scripts", state);
                for (FeatureStep step : (Iterable<FeatureStep>) steps) {
                    if (StringUtils.isBlank(step.script)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // When no entry of the snapshot's "scripts" has the step's script id, script
                    // stays null and getObjectList returns an empty list, so that step's options
                    // are sent without field checks.
                    JSONObject script = null;
                    for (JSONObject candidate : (Iterable<JSONObject>) scripts) {
                        if (getStringOrDefault("id", "", candidate).equals(step.script)) {
                            script = candidate;
                            break;
                        }
                    }
                    // Validate each parameter against the script's field definitions
                    for (JSONObject field : (List<JSONObject>) getObjectList("fields", script)) {
                        String fieldKey = getStringOrDefault("key", "", field);
                        // A missing option falls back to the field's "default", so a field with a
                        // default passes validation even if the user never set it.
                        Object value = step.options.opt(fieldKey);
                        if (value == null) {
                            value = field.opt("default");
                        }
                        String kind = getStringOrDefault("kind", "", field);
                        if (kind.equals("number")) {
                            // Numbers may arrive as JSON numbers or strings; both go through
                            // toString and parsing, so "7" and 7 are treated alike, while "abc",
                            // NaN and infinities are rejected.
                            Double number = value != null ? StringsKt.toDoubleOrNull(value.toString()) : null;
                            if (number == null || Double.isInfinite(number) || Double.isNaN(number)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            Object min = field.opt("min");
                            if (min != null) {
                                Double minValue = StringsKt.toDoubleOrNull(min.toString());
                                // Bounds apply only when they parse as numbers; a min of "x" is
                                // ignored. Example: min 1, max 10, value 12 fails at the max
                                // check.
                                if (minValue != null && !(number >= minValue)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                            }
                            Object max = field.opt("max");
                            if (max != null) {
                                Double maxValue = StringsKt.toDoubleOrNull(max.toString());
                                if (maxValue != null && !(number <= maxValue)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                            }
                        } else if (kind.equals("choice")) {
                            boolean matched = false;
                            // Choice values are compared as strings. A missing value with no
                            // default never matches, because a choice's value is read as a
                            // non-null string.
                            for (JSONObject choice : (List<JSONObject>) getObjectList("choices", field)) {
                                if (getStringOrDefault("value", "", choice)
                                        .equals(value != null ? value.toString() : null)) {
                                    matched = true;
                                    break;
                                }
                            }
                            if (!matched) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        }
                    }
                }
                // put returns the same object, so named is request itself; the name is trimmed
                // only here, after the blank check.
                JSONObject named = request.put("name", StringUtils.trim((String) name.getValue()).toString());
                Iterable stepsToSend = draft.getAvailableItems();
                ArrayList stepJson = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stepsToSend, 10));
                for (FeatureStep step : (Iterable<FeatureStep>) stepsToSend) {
                    stepJson.add(step.toJson());
                }
                named.put("steps", new JSONArray(stepJson));
            }
            // Every action except create targets an existing build and needs its id.
            if (!action.equals("create")) {
                if (StringUtils.isBlank(draft.getStatusText())) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                request.put("id", draft.getStatusText());
            }
            if (action.equals("run")) {
                // Only run sends players, and with requireSession true, so each chosen player must
                // have an active session.
                request.put("players", playersArray(draft.getSeenIds(), sessions, true));
            }
            return withRevision(request, state);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Renders a JSON value with sorted object keys so the output is stable.
    public static String canonicalString(Object value) {
        String result;
        // Object keys are sorted before joining, so {"b":1,"a":2} and {"a":2,"b":1} give the same
        // text. JsonMappers gets the source value and renders each key's entry.
        if (value instanceof JSONObject) {
            Iterator<String> keys = ((JSONObject) value).keys();
            result = CollectionUtils.joinToString(
                    CollectionsKt.sorted(SequencesKt.toList(SequenceUtils.asSequence(keys))),
                    null, "{", "}", new JsonMappers(0, value), 25);
        } else if (value instanceof JSONArray) {
            // Arrays are walked by index from 0 up to but not including length, so element order
            // is kept.
            result = CollectionUtils.joinToString(RangeUtils.until(0, ((JSONArray) value).length()),
                    null, "[", "]", new JsonMappers(1, value), 25);
        } else {
            // Scalars use their own toString; JSONObject.NULL renders as "null", as does a Java
            // null, which takes the fallback below.
            if (value != null) {
                result = value.toString();
                if (result != null) {
                    return result;
                }
            }
            result = "null";
        }
        return result;
    }

    /**
     * Only a positive, non-NaN value from "constants" replaces the default. Example:
     * {"constants":{"X":-3}} with default 5.0 returns 5.0.
     */
    public static double getPositiveConstant(JSONObject object, String key, double defaultValue) {
        if (object != null) {
            JSONObject constants = object.optJSONObject("constants");
            if (constants != null) {
                double value = constants.optDouble(key, defaultValue);
                if (!Double.isNaN(value) && value > 0.0) {
                    defaultValue = value;
                }
            }
        }
        return defaultValue;
    }

    public static double getDoubleField(JSONObject object, String key, double defaultValue) {
        // The value is parsed from its string form, so "2.5" and 2.5 both give 2.5, and
        // non-numeric text keeps the default. Unlike getPositiveConstant, zero and negative
        // numbers are accepted.
        Double value = StringsKt.toDoubleOrNull(getStringOrDefault(key, "", object));
        if (value != null && !Double.isInfinite(value) && !Double.isNaN(value)) {
            defaultValue = value;
        }
        return defaultValue;
    }

    public static boolean hasError(JSONObject object) {
        // Any one of three signals marks an error: data_state "error", a non-blank refresh_error,
        // or an operation status or phase of failed or error.
        return getStringOrDefault("data_state", "", object).equals("error")
                || !StringUtils.isBlank(getStringOrDefault("refresh_error", "", object))
                || SetsKt.setOf(new String[]{"failed", "error"}).contains(getOperationStatus(object));
    }

    // The hero-upgrade editor lives on GameStateHolder: language is the hero id, lastCommand the target level, active the
    // free-upgrade flag, progressMap the amounts and activeStages the ranks.
    public static JSONObject buildHeroUpgradeRequest(GameStateHolder state, String sessionId, JSONObject snapshot)
            throws JSONException {
        if (StringUtils.isBlank(sessionId) || StringUtils.isBlank(state.getLanguage())) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The target level must parse as a positive int; "0", "-1" or "" all fail.
        Integer targetLevel = StringsKt.toIntOrNull((String) state.lastCommand.getValue());
        if (targetLevel == null || targetLevel.intValue() <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        JSONObject consume = new JSONObject();
        // With the free-upgrade flag set, no amounts are read or sent, so consume stays an empty
        // object.
        Map amounts = state.getActive() ? EmptyMapValue.INSTANCE : state.getProgressMap();
        for (Iterator entries = amounts.entrySet().iterator(); entries.hasNext();) {
            Map.Entry entry = (Map.Entry) entries.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (StringUtils.isBlank(value)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Long amount = StringsKt.toLongOrNull(value);
            // Keys must parse as longs and amounts as non-negative longs. Example: {"101":"3"}
            // becomes consume {"101":3}, while "101":"-1" or "abc":"3" fails.
            if (StringsKt.toLongOrNull(key) == null || amount == null || amount < 0L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            consume.put(key, amount.longValue());
        }
        // In the paid case, amounts of all zero (e.g. {"101":"0"}) fail the check below; the free
        // case may send an empty consume.
        if (!state.getActive()) {
            // At least one consumed amount must be positive
            boolean anyPositive = false;
            Iterator keys = consume.keys();
            while (keys.hasNext()) {
                if (consume.optLong((String) keys.next()) > 0L) {
                    anyPositive = true;
                    break;
                }
            }
            if (!anyPositive) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        // Ranks are sorted so the request does not depend on set iteration order. Unlike the other
        // builders, failures here are not routed through rethrow, so JSONException is declared.
        JSONObject request = JsonBuilders.objectWith("session_id", sessionId).put("hero_id", state.getLanguage())
                .put("target_level", targetLevel.intValue())
                .put("ranks", new JSONArray(CollectionsKt.sorted((Iterable) state.getActiveStages())))
                .put("consume", consume);
        return withRevision(request, snapshot);
    }

    public static String tokenValue(String token, JSONObject object) {
        // Prefixes are matched case-sensitively. "item:sword" gives the icon of items.sword,
        // "role:tank" the roles name, "path:/x" gives "/x", and anything else "".
        return StringsKt.startsWith(token, "item:", false) ? itemIcon(StringUtils.removePrefix(token, "item:"), object)
                : StringsKt.startsWith(token, "role:", false) ? roleName(StringUtils.removePrefix(token, "role:"), object)
                : StringsKt.startsWith(token, "path:", false) ? StringUtils.removePrefix(token, "path:") : "";
    }

    public static String itemIcon(String id, JSONObject object) {
        JSONObject items;
        JSONObject item;
        if (object != null && (items = object.optJSONObject("items")) != null) {
            item = items.optJSONObject(id);
        } else {
            item = null;
        }
        // An item that is absent, or whose icon is missing or JSON null, yields "".
        if (item != null) {
            Object icon = item.opt("icon");
            if (icon != null && !icon.equals(JSONObject.NULL)) {
                String text = icon.toString();
                if (text != null) {
                    return text;
                }
            }
        }
        return "";
    }

    public static String levelText(JSONObject node) {
        // Status "unknown" shows an em dash. Otherwise level and max are read as longs, e.g. level
        // 4, max 10 gives "4/10", and both missing give "0/0".
        return getStringOrDefault("status", "", node).equals("unknown") ? "\u2014"
                : getLongField(0L, "level", node) + "/" + getLongField(0L, "max", node);
    }

    public static long getLongField(long defaultValue, String key, JSONObject object) {
        Double value = StringsKt.toDoubleOrNull(getStringOrDefault(key, "", object));
        // Parsing as a double first lets "3.9" read as 3 and "-2.5" as -2, since the cast
        // truncates toward zero; non-numeric text returns the default.
        return value != null ? (long) value.doubleValue() : defaultValue;
    }

    public static long getLongOrZero(String key, JSONObject object) {
        return getLongField(0L, key, object);
    }

    public static String pagePath(PageId page, String sid, boolean refresh, String eventId) {
        try {
            // The session id is URL-encoded once here and reused by every branch that adds a
            // query, so a space becomes "+".
            String query = Strings.concat("?sid=", URLEncoder.encode(sid, "UTF-8"));
            String refreshFlag = "0";
            String path;
            // Branches follow PageId's declaration order. Each path-setting branch reaches the
            // shared return below with refresh=1 or refresh=0.
            switch (page.ordinal()) {
                case 0:
                    if (refresh) {
                        refreshFlag = "1";
                    }
                    path = "/kgai/academy";
                    break;
                case 1:
                    if (refresh) {
                        refreshFlag = "1";
                    }
                    path = "/kgai/heroes/development";
                    break;
                case 2:
                    // Always asks for 30 days; refreshFlag is still "0" here, so the flag follows
                    // refresh alone.
                    return Strings.concat("/kgai/events/calendar", query, "&days=30&refresh=", refresh ? "1" : refreshFlag);
                case 3:
                    // These two routes take no query at all, so sid and refresh are ignored.
                    return "/kgai/builds";
                case 4:
                    return "/kgai/schedules";
                case 5:
                    if (refresh) {
                        refreshFlag = "1";
                    }
                    path = "/kgai/alliance";
                    break;
                case 6:
                    // The route for this page is built by PagePaths from the raw, unencoded
                    // session id.
                    return PagePaths.forSession(sid);
                case 7:
                    return "/kgai/weekly-event" + query + "&refresh=" + (refresh ? "1" : refreshFlag)
                            + (StringUtils.isBlank(eventId) ? ""
                                    : Strings.concat("&event_id=", URLEncoder.encode(eventId, "UTF-8")));
                case 8:
                    return Strings.concat("/kgai/rogue-tower", query);
                default:
                    // Reached only if PageId gains constants beyond the nine handled here.
                    throw new NoWhenBranchMatchedException();
            }
            return Strings.concat(path, query, "&refresh=", refreshFlag);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static String pagePath$default(PageId page, String sid, boolean refresh, int mask) {
        // Bit 4 of the mask means refresh was not passed, so it becomes false; eventId is always
        // empty here.
        return pagePath(page, sid, (mask & 4) != 0 ? false : refresh, "");
    }

    public static String getOperationStatus(JSONObject object) {
        // Reads the nested "operation" object, preferring status and falling back to phase; a
        // missing operation gives "".
        String status = getStringOrDefault("status", "", object != null ? object.optJSONObject("operation") : null);
        return StringUtils.isBlank(status)
                ? getStringOrDefault("phase", "", object != null ? object.optJSONObject("operation") : null) : status;
    }

    // Pairs each player id with its active session, if one exists.
    public static JSONArray playersArray(Set ids, Collection sessions, boolean requireSession) throws JSONException {
        // At least one player must be chosen before any session is matched.
        if (((Collection) ids).isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        JSONArray players = new JSONArray();
        // Ids are sorted so the players array is in the same order for the same selection.
        for (String id : (List<String>) CollectionsKt.sorted((Iterable) ids)) {
            GameSession match = null;
            for (Object candidate : (Iterable) sessions) {
                GameSession session = (GameSession) candidate;
                // The first session whose playerId equals the id, is active and has a non-blank
                // sessionId is used; inactive sessions are skipped.
                if (Objects.equals(session.playerId, id) && session.active && !StringUtils.isBlank(session.sessionId)) {
                    match = session;
                    break;
                }
            }
            // A blank id always fails. A player without a matching session fails only when
            // requireSession is set, otherwise it is sent without session_id.
            if (StringUtils.isBlank(id) || requireSession && match == null) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            JSONObject player = JsonBuilders.objectWith("player_id", id);
            if (match != null) {
                player.put("session_id", match.sessionId);
            }
            players.put(player);
        }
        return players;
    }

    public static boolean isDataReady(JSONObject object) {
        // A null object or a true requires_refresh is never ready, whatever data_state says.
        if (object == null || getBoolean("requires_refresh", object, false)) {
            return false;
        }
        String dataState = getStringOrDefault("data_state", "", object);
        switch (dataState) {
            case "unknown":
            case "error":
            case "loading":
                return false;
            case "ready":
                return true;
            default:
                // For any other data_state, including a missing one, the object is ready unless
                // "available" is present and does not read as true. Example: "available":"yes"
                // reads as false, so not ready.
                return !(object.has("available") && !getBoolean("available", object, false));
        }
    }

    public static JSONObject withRevision(JSONObject request, JSONObject state) throws JSONException {
        // The request_id is a new random UUID on every call, so two requests built from the same
        // snapshot still differ.
        return request.put("revision", revision(state)).put("request_id", UUID.randomUUID().toString());
    }

    public static Object revision(JSONObject object) {
        if (object != null) {
            Object value = object.opt("revision");
            if (value != null && !value.equals(JSONObject.NULL)) {
                return value;
            }
        }
        // A missing or JSON-null revision gives the Integer 0; otherwise the raw JSON value is
        // passed on unchanged, number or string.
        return 0;
    }

    /** A number of the config's "constants" (StaminaMax, ...) as roleName reads its "roles"; fallback when absent or not a number. */
    public static double getConstantDouble(JSONObject object, String name, double fallback) {
        // Goes through getDoubleField, so zero, negative and numeric-string constants are
        // accepted, and a missing "constants" object gives the fallback.
        return getDoubleField(object != null ? object.optJSONObject("constants") : null, name, fallback);
    }

    /**
     * Looks up the role in the object's "roles" map; a missing map, role or JSON-null name gives
     * "".
     */
    public static String roleName(String role, JSONObject object) {
        JSONObject roles;
        if (object != null) {
            roles = object.optJSONObject("roles");
        } else {
            roles = null;
        }
        if (roles != null) {
            Object name = roles.opt(role);
            if (name != null && !name.equals(JSONObject.NULL)) {
                String text = name.toString();
                if (text != null) {
                    return text;
                }
            }
        }
        return "";
    }

    // Collects the JSON objects of an array, skipping other entries.
    public static List getObjectList(String key, JSONObject object) {
        JSONArray array;
        // Entries that are not JSON objects are skipped: [{"a":1}, 5, null] gives a one-element
        // list.
        if (object != null && (array = object.optJSONArray(key)) != null) {
            ArrayList list = new ArrayList<>();
            for (int index = 0; index < array.length(); index++) {
                JSONObject item = array.optJSONObject(index);
                if (item != null) {
                    list.add(item);
                }
            }
            return list;
        }
        // Missing key, non-array value or null object all give Kotlin's shared read-only empty
        // list.
        return EmptyList.INSTANCE;
    }

    // The schedule editor lives on GameStateHolder: subtitle is the id, errorText the name, footer the build id,
    // resetTime the time, rawCount the offset in minutes, loading the enabled flag, stageRange the weekdays, seenIds the players.
    public static JSONObject buildScheduleRequest(String action, GameStateHolder state, JSONObject snapshot, Collection sessions) {
        try {
            if (!SetsKt.setOf(new String[]{"create", "save", "delete", "enable", "disable", "run_now"}).contains(action)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            JSONObject request = JsonBuilders.objectWith("action", action);
            // All actions except create act on an existing schedule and need its id; delete,
            // enable, disable and run_now send only action and id.
            if (!action.equals("create")) {
                if (StringUtils.isBlank(state.getSubtitle())) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                request.put("id", state.getSubtitle());
            }
            if (action.equals("create") || action.equals("save")) {
                G.o0 name = state.errorText;
                G.o0 buildId = state.footer;
                // Create and save need a non-blank name and build id before the time is checked.
                if (StringUtils.isBlank((String) name.getValue()) || StringUtils.isBlank((String) buildId.getValue())) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Time must be HH:mm in 24-hour form
                Pattern pattern = Pattern.compile("(?:[01][0-9]|2[0-3]):[0-5][0-9]");
                G.o0 time = state.resetTime;
                String timeValue = (String) time.getValue();
                // "07:30" and "23:59" pass; "7:30" and "24:00" fail.
                if (!pattern.matcher(timeValue).matches()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Integer offset = StringsKt.toIntOrNull((String) state.rawCount.getValue());
                // The offset must parse as an int within IntRange2(-720, 840, 1), minus 12 to plus
                // 14 hours in minutes, and at least one weekday must be chosen.
                if (offset == null || !new IntRange2(-720, 840, 1).contains(offset)
                        || ((Collection) state.getStageRange()).isEmpty()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                for (Number day : (Iterable<Number>) state.getStageRange()) {
                    int dayValue = day.intValue();
                    // Weekdays must be 1 to 7; 0 or 8 fails.
                    if (dayValue < 1 || dayValue >= 8) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                // Players are sent with requireSession false, so a schedule may name players who
                // currently have no active session.
                request.put("name", StringUtils.trim((String) name.getValue()).toString())
                        .put("build_id", (String) buildId.getValue())
                        .put("players", playersArray(state.getSeenIds(), sessions, false))
                        .put("time", (String) time.getValue())
                        .put("weekdays", new JSONArray(CollectionsKt.sorted((Iterable) state.getStageRange())))
                        .put("timezone_offset_minutes", offset.intValue())
                        .put("enabled", ((Boolean) state.loading.getValue()).booleanValue());
                return withRevision(request, snapshot);
            }
            // Actions other than create and save reach this return carrying only action and, where
            // required, id.
            return withRevision(request, snapshot);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Whether the stored schedule with the edited id equals the edited values.
    public static boolean scheduleMatches(GameStateHolder state, JSONObject snapshot) {
        JSONObject schedule = null;
        // The snapshot's schedules are searched by the edited id; no match means the edit is new
        // or stale, so false is returned.
        for (JSONObject candidate : (List<JSONObject>) getObjectList("schedules", snapshot)) {
            if (getStringOrDefault("id", "", candidate).equals(state.getSubtitle())) {
                schedule = candidate;
                break;
            }
        }
        boolean matches = false;
        if (schedule == null) {
            return false;
        }
        // A schedule without weekdays is compared as having none.
        JSONArray weekdays = schedule.optJSONArray("weekdays");
        if (weekdays == null) {
            weekdays = new JSONArray();
        }
        // The stored name is compared with the trimmed edited name, the same form
        // buildScheduleRequest sends.
        if (getStringOrDefault("name", "", schedule).equals(StringUtils.trim((String) state.errorText.getValue()).toString())
                && getStringOrDefault("build_id", "", schedule).equals((String) state.footer.getValue())
                && getStringOrDefault("time", "", schedule).equals((String) state.resetTime.getValue())) {
            // The stored offset goes through getLongField, so "60" and 60 both compare as 60; an
            // edited offset that does not parse makes the schedule differ.
            int offset = (int) getLongField(0L, "timezone_offset_minutes", schedule);
            Integer expectedOffset = StringsKt.toIntOrNull((String) state.rawCount.getValue());
            if (expectedOffset != null && offset == expectedOffset.intValue()
                    && getBoolean("enabled", schedule, false) == ((Boolean) state.loading.getValue()).booleanValue()) {
                ArrayList days = new ArrayList<>(weekdays.length());
                for (int index = 0; index < weekdays.length(); index++) {
                    // optInt reads a non-numeric weekday as 0.
                    days.add(Integer.valueOf(weekdays.optInt(index)));
                }
                // Comparison is by set, so the stored [3,1,1] matches the edited {1,3}; order and
                // duplicates are ignored.
                if (CollectionsKt.toSet(days).equals(state.getStageRange())) {
                    Iterable players = getObjectList("players", schedule);
                    ArrayList playerIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(players, 10));
                    for (JSONObject player : (Iterable<JSONObject>) players) {
                        playerIds.add(getStringOrDefault("player_id", "", player));
                    }
                    // Player ids are also compared as sets, so the order in which players were
                    // stored does not matter.
                    if (CollectionsKt.toSet(playerIds).equals(state.getSeenIds())) {
                        matches = true;
                    }
                }
            }
        }
        return matches;
    }

    /**
     * JSON null and a null object both give the default. Other values use toString, so the number
     * 5 gives "5".
     */
    // getStringOrDefault under the name the notification cards call.
    public static String jsonString(String key, String defaultValue, JSONObject object) {
        return getStringOrDefault(key, defaultValue, object);
    }

    // getLongField under the name the notification cards call.
    public static long jsonLong(long defaultValue, String key, JSONObject object) {
        return getLongField(defaultValue, key, object);
    }

    /**
     * The base reader for most of this class: a missing key and JSON null both give defaultValue.
     */
    public static String getStringOrDefault(String key, String defaultValue, JSONObject object) {
        if (object != null) {
            Object value = object.opt(key);
            if (value != null && !value.equals(JSONObject.NULL)) {
                String text = value.toString();
                if (text != null) {
                    defaultValue = text;
                }
            }
        }
        return defaultValue;
    }

    // The readers above under the names other callers use (JsonUtils2, JsonUtils, JSONUtils, Json,
    // ParserUtils, JsonFields, JsonHelpers extend this class).
    public static String optString(String key, String defaultValue, JSONObject object) { return getStringOrDefault(key, defaultValue, object); }
    public static String getString(String key, String defaultValue, JSONObject object) { return getStringOrDefault(key, defaultValue, object); }
    public static String string(String key, String defaultValue, JSONObject object) { return getStringOrDefault(key, defaultValue, object); }
    public static String getString(String key, JSONObject object) { return getStringOrDefault(key, "", object); }
    public static long getLong(long defaultValue, String key, JSONObject object) { return getLongField(defaultValue, key, object); }
    public static long optLong(long defaultValue, String key, JSONObject object) { return getLongField(defaultValue, key, object); }
    public static boolean optBoolean(String key, JSONObject object, boolean defaultValue) { return getBoolean(key, object, defaultValue); }
    public static double getDouble(JSONObject object, String key, double defaultValue) { return getDoubleField(object, key, defaultValue); }
    public static double optDouble(JSONObject object, String key, double defaultValue) { return getDoubleField(object, key, defaultValue); }
    public static List objects(String key, JSONObject object) { return getObjectList(key, object); }
    public static List optList(String key, JSONObject object) { return getObjectList(key, object); }
    public static List optObjects(String key, JSONObject object) { return getObjectList(key, object); }
    public static List optObjectList(String key, JSONObject object) { return getObjectList(key, object); }
    public static List getListField(String key, JSONObject object) { return getObjectList(key, object); }
    /**
     * Stringifies the raw revision, so a missing revision reads as "0".
     */
    public static String getRevision(JSONObject object) { return String.valueOf(revision(object)); }
    public static String getRoleName(String role, JSONObject object) { return roleName(role, object); }
    public static boolean getBooleanOrFalse(String key, JSONObject object) { return getBoolean(key, object, false); }
    public static String operationStatus(JSONObject object) { return getOperationStatus(object); }
    public static boolean isInErrorState(JSONObject object) { return hasError(object); }
    public static boolean isRebalancing(JSONObject object) { return isBusy(object); }
    public static boolean isPending(JSONObject object) { return isBusy(object); }
    public static boolean isFailed(JSONObject object) { return hasError(object); }
    public static boolean hasData(JSONObject object) { return isDataReady(object); }
    /**
     * Same canonical form as canonicalString, with object keys sorted.
     */
    public static String encode(Object value) { return canonicalString(value); }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; callers write throw rethrow(...) so the compiler sees the branch
        // end, and T is inferred as an unchecked type, which lets checked exceptions pass through.
        throw (T) thrown;
    }

    /** A tech node's level against its maximum ("Уровень 4/10"). */
    public static String summary(JSONObject node) {
        // Reads "max_level", not "max" as levelText does; both values default to 0 when missing.
        return LanguageRegistry.format("Уровень {0}/{1}", getLongField(0L, "level", node), getLongField(0L, "max_level", node));
    }
}
