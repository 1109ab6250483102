package app.ui;

import android.content.Context;

import app.battle.BattleUtils;
import app.canvas.ColorUtils;
import app.canvas.Painter;
import app.collections.MapUtils;
import app.game.BitmapCache;
import app.kvk3.BatteryTips;
import app.lang.Pair;
import kotlin.text.Charsets;
import app.text.StringUtils;
import app.ui2.BotUiHelpers;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/**
 * Cache of nine-slice drawable styles, keyed by the style name exactly as the caller gave it.
 */
public final class DrawableStyleCache {
    public static final HashMap cache;
    public static JSONObject manifestEntries;
    public static final DrawableStyleCache instance = new DrawableStyleCache();
    // instance under the name the drawing handlers read
    public static final DrawableStyleCache INSTANCE = instance;
    public static final Object aliases;

    static {
        ColorUtils.fromLong(4294967295L);
        aliases = MapUtils.toMap(new Pair("btn_blue", "royal/btn_cream"), new Pair("btn_white", "royal/btn_cream"), new Pair("btn_green", "royal/btn_gold"), new Pair("btn_yellow", "royal/btn_gold"), new Pair("btn_red", "royal/btn_red"), new Pair("btn_purple", "royal/btn_purple"), new Pair("btn_gray", "royal/btn_gray"), new Pair("tab_on", "royal/tab_cream"), new Pair("tab_off", "royal/tab_cream"), new Pair("tab_yellow", "royal/tab_blue"), new Pair("subtab_on", "royal/tab_blue"), new Pair("panel_blue", "royal/panel_head"), new Pair("panel_blue_plain", "royal/panel"), new Pair("card", "royal/card"), new Pair("row", "royal/card"), new Pair("row_white", "royal/card"), new Pair("bar_track", "royal/bar_track"), new Pair("bar_green", "royal/bar_green"), new Pair("bar_blue", "royal/bar_blue"), new Pair("bar_yellow", "royal/bar_gold"), new Pair("bar_red", "royal/bar_red"), new Pair("check_box_light", "royal/check_off"), new Pair("slider_thumb", "royal/circle_blue"));
        cache = new HashMap();
    }

    /**
     * Maps legacy style names to asset paths. For example, "btn_blue" becomes "royal/btn_cream",
     * "card" becomes "royal/card", and a name with no alias and no '/' such as "foo" becomes
     * "style/foo". Names containing '/' pass through unchanged.
     */
    public static String resolveKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        String alias = (String) ((Map) aliases).get(key);
        if (alias != null) {
            key = alias;
        }
        return !StringUtils.contains(key, '/') ? "style/".concat(key) : key;
    }

    public final synchronized SliceStyle getCached(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return (SliceStyle) cache.get(key);
    }

    public final synchronized SliceStyle load(Context context, String key) {
        Object result;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(key, "key");
        HashMap hashMap = cache;
        // containsKey is used because a key whose bitmap failed to load is cached as null. Such a
        // key is therefore never retried.
        if (hashMap.containsKey(key)) {
            return (SliceStyle) hashMap.get(key);
        }
        // The manifest is read once. Any read or parse failure leaves an empty object, so later
        // loads do not read the manifest again.
        if (manifestEntries == null) {
            try {
                InputStream open = context.getAssets().open("features/manifest.json");
                Intrinsics.checkNotNullExpressionValue(open, "open(...)");
                Charset charset = Charsets.UTF_8;
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open, charset), 8192);
                try {
                    result = new JSONObject(BotUiHelpers.readFully(bufferedReader)).optJSONObject("entries");
                } catch (Throwable readError) {
                    BatteryTips.closeFinally(bufferedReader, readError);
                    throw readError;
                }
                BatteryTips.closeFinally(bufferedReader, null);
            } catch (Throwable thrown) {
                result = BattleUtils.toFailure(thrown);
            }
            JSONObject jSONObject = (JSONObject) (result instanceof kotlin.Result.Failure ? null : result);
            if (jSONObject == null) {
                jSONObject = new JSONObject();
            }
            manifestEntries = jSONObject;
        }
        String resolveKey = resolveKey(key);
        String substringBefore = StringUtils.substringBefore(resolveKey, '/');
        // The text before the first '/' is the folder and the text after it is the name. For
        // "royal/tab_cream" that gives "royal" and "tab_cream", and the manifest key is rebuilt as
        // "royal/tab_cream".
        String substringAfter = StringUtils.substringAfter(resolveKey, '/', resolveKey);
        graphics.BitmapImage loadBitmap = BitmapCache.loadBitmap(context, substringBefore, substringAfter, "");
        JSONObject jSONObject2 = manifestEntries;
        JSONObject optJSONObject = jSONObject2 != null ? jSONObject2.optJSONObject(substringBefore + '/' + substringAfter) : null;
        JSONObject optJSONObject2 = optJSONObject != null ? optJSONObject.optJSONObject("nine_slice") : null;
        // An entry without "nine_slice" gives zero insets and no pill. The "pill" flag is read
        // from the entry itself, not from "nine_slice". Insets are rounded to whole numbers.
        Slice slice = optJSONObject2 == null ? new Slice(false, 0, 0, 0, 0) : new Slice(optJSONObject.optBoolean("pill", false), BotUiHelpers.roundToInt(optJSONObject2.optDouble("left", 0.0d)), BotUiHelpers.roundToInt(optJSONObject2.optDouble("top", 0.0d)), BotUiHelpers.roundToInt(optJSONObject2.optDouble("right", 0.0d)), BotUiHelpers.roundToInt(optJSONObject2.optDouble("bottom", 0.0d)));
        SliceStyle sliceStyle = loadBitmap != null ? new SliceStyle(loadBitmap, slice) : null;
        cache.put(key, sliceStyle);
        return sliceStyle;
    }

    public static long getRevision() {
        return ColorSchemeLocal.currentPalette().revision;
    }
}
