/*
 * Stateless helpers for the home-land map. They parse colors and point lists from JSON, wrap
 * requests in a session envelope and check replies, format level labels and party messages,
 * project world coordinates onto the screen, and build the map URL. The methods share only the two
 * constant filter lists, so they can be called in any order.
 */
package app.game;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.canvas.ColorUtils;
import app.lang.Pair;
import app.messages.MessageFormatter;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import app.util.Builders;

public abstract class MapUtils {
    /**
     * Same classes as unitClasses, but with an empty entry placed first.
     */
    public static final List unitFilters = CollectionsKt.listOf(new String[]{"", "all", "archer", "fire", "ice", "goblin"});
    public static final List unitClasses = CollectionsKt.listOf(new String[]{"all", "archer", "fire", "ice", "goblin"});

    /** Parses a hex RGB string (optionally prefixed with '#') into an opaque color. */
    public static long colorFromHex(String hex) {
        Long valueOf = StringUtils.toLongOrNull(StringsKt.removePrefix(hex, "#"), 16);
        // The alpha byte is OR-ed in, so the color is always opaque. For example, "#1E90FF"
        // becomes 0xFF1E90FF. Text that does not parse as hex falls back to 0, which gives
        // 0xFF000000.
        return ColorUtils.color((valueOf != null ? valueOf.longValue() : 0L) | 4278190080L);
    }

    /** Collects the [x, y] pairs of all entries whose third element equals {@code type}. */
    public static ArrayList pointsOfType(int type, JSONArray arr) {
        ArrayList arrayList = new ArrayList();
        // A null array counts as empty, so the result is an empty list rather than an error.
        int count = arr != null ? arr.length() : 0;
        for (int i = 0; i < count; i++) {
            if (arr != null) {
                JSONArray optJSONArray = arr.optJSONArray(i);
                // Entries that are not arrays, or that have fewer than three elements, are
                // skipped. For example, [120.5, 300, 2] with type 2 yields Pair(120.5, 300.0), and
                // a missing coordinate defaults to 0.0.
                if (optJSONArray != null && optJSONArray.length() >= 3 && optJSONArray.optInt(2) == type) {
                    Double valueOf = Double.valueOf(optJSONArray.optDouble(0, 0.0d));
                    Double valueOf2 = Double.valueOf(optJSONArray.optDouble(1, 0.0d));
                    arrayList.add(new Pair(valueOf, valueOf2));
                }
            }
        }
        return arrayList;
    }

    public static JSONObject buildRequest(String sessionId, JSONObject body) throws JSONException {
        Object revision = body != null ? body.opt("revision") : null;
        // A JSON null revision is treated like a missing one. Either way the envelope always
        // carries a "revision" key, with "" as the fallback.
        if (revision != null && revision.equals(JSONObject.NULL)) {
            revision = null;
        }
        if (revision == null) {
            revision = "";
        }
        JSONObject jSONObjectPut = Builders.jsonOf("session_id", sessionId).put("revision", revision);
        String string = UUID.randomUUID().toString();
        // The request id is a random UUID with its hyphens removed, leaving 32 hex characters, so
        // each call gets a fresh id.
        JSONObject jSONObjectPut2 = jSONObjectPut.put("request_id", StringUtils.replace(string, "-", ""));
        return jSONObjectPut2;
    }

    public static boolean isResponseOk(JSONObject obj) {
        // A missing "ok" counts as true. "available" is only checked when the key is present, and
        // then it must be true. A null object is never OK.
        return obj != null && JsonUtils2.optBoolean("ok", obj, true) && (!obj.has("available") || JsonUtils2.optBoolean("available", obj, false));
    }

    public static String partyMessage(int ok, int size, String name) {
        return LanguageRegistry.format("«{0}»: отправили отряды персонажей — {1} из {2}.", name, Integer.valueOf(ok), Integer.valueOf(size));
    }

    public static String levelLabel(JSONObject item) {
        Object level = item.opt("level");
        String levelText;
        if (level != null) {
            if (level.equals(JSONObject.NULL)) {
                level = null;
            }
            if (level != null) {
                levelText = level.toString();
                if (levelText == null) {
                    levelText = "";
                }
            } else {
                levelText = "";
            }
        } else {
            levelText = "";
        }
        // A level that is missing, JSON null or not numeric parses to 0. A fractional level is
        // truncated toward zero, so "3.7" gives 3.
        Double parsed = StringsKt.toDoubleOrNull(levelText);
        long jLongValue = parsed != null ? (long) parsed.doubleValue() : 0L;
        // The level is clamped to at least 1, so level 0 or a missing level shows as "Lv 1".
        String label = LanguageRegistry.format("Lv {0} {1}", new Object[]{Integer.valueOf(Math.max(1, (int) jLongValue)), LanguageRegistry.translate("Гнездо Дракона")});
        return Builders.join(label, " ", MessageFormatter.formatPointKey(item));
    }

    /** Converts world coordinates (0..7200) into screen pixels for the given viewport. */
    public static Pair toMapPoint(double x, double y, float width, float height, MapViewport mapViewport) {
        float zoom = mapViewport.zoom;
        // World coordinates are divided by 7200 and shifted by the viewport center. The result is
        // scaled by zoom and offset by 0.5, so the center lands mid-screen. Y is flipped with 7200
        // - y so that larger world y values appear higher up. For example, x=3600 with
        // centerX=0.5, zoom=1 and width=1000 gives (0.5-0.5)*1+0.5 = 0.5, which is 500 px.
        return new Pair(Float.valueOf(((((float) x) / 7200.0f - mapViewport.centerX) * zoom + 0.5f) * width), Float.valueOf(((((float) (7200 - y)) / 7200.0f - mapViewport.centerZ) * zoom + 0.5f) * height));
    }

    public static String mapUrl(String sessionId) {
        try {
            // The session id is URL-encoded as UTF-8. The checked exception that URLEncoder.encode
            // declares is rethrown unchecked, so callers need no throws clause.
            return Builders.concat("/kgai/home/map?sid=", URLEncoder.encode(sessionId, "UTF-8"), "&refresh=0");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast a no-op at runtime, so the original throwable propagates
        // unchanged. The return type only lets callers write "throw".
        throw (T) thrown;
    }
}
