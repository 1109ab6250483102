/*
 * Turns shop JSON into a ShopConfig and caches a loader for a config file. parseConfig reads the
 * main config for its cells with their layers, quality names, page and not-affordable colors, and
 * currency and star maps. It also reads an optional extras text for four-value UI borders.
 * parseColor and toStringMap are shared helpers for color strings and flat string maps.
 * loadConfigFile keeps one ShopConfigLoader in a static slot and guards it with this object's
 * lock.
 */
package app.shop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.battle.BattleUtils;
import app.text.StringUtils;
import app.kvk.CharacterResetDialogKt;

public final class ShopParser {
    /**
     * Single shared parser; loadConfigFile synchronizes on it, so all callers of that method share
     * one lock.
     */
    public static final ShopParser instance = new ShopParser();

    /**
     * Volatile, so a value written by one thread is seen by others without taking the lock.
     */
    public static volatile ShopAssets assets;

    // Reuses the cached loader when it points at the same file and holds items
    public final ShopConfigLoader loadConfigFile(File file) {
        // The lock keeps concurrent calls of this method from interleaving between checking the
        // cached loader and replacing it.
        synchronized (this) {
            Intrinsics.checkNotNullParameter(file, "textAsset");
            ShopConfigLoader shopConfigLoader = ShopConfigLoader.instance;
            if (shopConfigLoader != null && Intrinsics.areEqual(shopConfigLoader.dataDir, file) && shopConfigLoader.hasItems()) {
                return shopConfigLoader;
            }
            ShopConfigLoader shopConfigLoader2 = new ShopConfigLoader(file);
            ShopConfigLoader.loadConfigs(shopConfigLoader2);
            // A loader that ends up with no items is returned but not cached, so the next call for
            // the same file loads again instead of reusing an empty result.
            if (shopConfigLoader2.hasItems()) {
                ShopConfigLoader.instance = shopConfigLoader2;
            }
            return shopConfigLoader2;
        }
    }

    public final ShopConfig parseConfig(String configText, String extrasText) throws JSONException {
        Object extrasResult;
        // The main config must be valid JSON. A JSONException here reaches the caller, unlike a
        // failure in the extras text.
        JSONObject config = new JSONObject(configText);
        // A failure to parse the extras is caught rather than thrown, and the value from
        // BattleUtils.toFailure stands in for the object until the check below.
        try {
            extrasResult = new JSONObject(extrasText);
        } catch (Throwable th) {
            extrasResult = BattleUtils.toFailure(th);
        }
        // Malformed extras fall back to an empty object
        if (H1.k_2.a(extrasResult) != null) {
            extrasResult = new JSONObject();
        }
        JSONObject extras = (JSONObject) extrasResult;
        HashMap cellMap = new HashMap();
        JSONObject cells = config.optJSONObject("cells");
        if (cells != null) {
            Iterator<String> keys = cells.keys();
            Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
            while (keys.hasNext()) {
                String cellName = keys.next();
                JSONObject cell = cells.optJSONObject(cellName);
                // Cells whose value is not a JSON object are skipped without error.
                if (cell != null) {
                    JSONArray layersArray = cell.optJSONArray("layers");
                    // When 'layers' is missing the bound is 0 and every lookup below yields null,
                    // so the cell gets an empty layer list.
                    a2.c_2 indices = CharacterResetDialogKt.rangeUntil(0, layersArray != null ? layersArray.length() : 0);
                    ArrayList layerObjects = new ArrayList();
                    a2.d indexIterator = indices.iterator();
                    while (indexIterator.hasRemaining) {
                        int index = indexIterator.nextInt();
                        // optJSONObject gives null for entries that are not objects, so those
                        // entries are dropped.
                        JSONObject layerObject = layersArray != null ? layersArray.optJSONObject(index) : null;
                        if (layerObject != null) {
                            layerObjects.add(layerObject);
                        }
                    }
                    ArrayList layers = new ArrayList(CollectionsKt.collectionSizeOrDefault(layerObjects, 10));
                    Iterator it = layerObjects.iterator();
                    while (it.hasNext()) {
                        JSONObject layer = (JSONObject) it.next();
                        String id = layer.optString("id");
                        Intrinsics.checkNotNullExpressionValue(id, "optString(...)");
                        String sprite = layer.optString("sprite");
                        Intrinsics.checkNotNullExpressionValue(sprite, "optString(...)");
                        String text = layer.optString("text");
                        Intrinsics.checkNotNullExpressionValue(text, "optString(...)");
                        float x = (float) layer.optDouble("x", 0.0d);
                        float y = (float) layer.optDouble("y", 0.0d);
                        float width = (float) layer.optDouble("w", 0.0d);
                        float height = (float) layer.optDouble("h", 0.0d);
                        // An absent tint stays 0, while a tint that is present but unreadable
                        // becomes opaque white through parseColor.
                        long tint = layer.has("tint") ? parseColor(this, layer.optString("tint")) : 0L;
                        boolean slice = layer.optBoolean("slice", false);
                        boolean fit = layer.optBoolean("fit", false);
                        String when = layer.optString("when");
                        Intrinsics.checkNotNullExpressionValue(when, "optString(...)");
                        Iterable whenParts = d2.l_2.Q0(when, new char[]{','});
                        ArrayList parts = new ArrayList(CollectionsKt.collectionSizeOrDefault(whenParts, 10));
                        Iterator it2 = whenParts.iterator();
                        while (it2.hasNext()) {
                            String part = (String) it2.next();
                            StringUtils.addPart(part, parts);
                        }
                        ArrayList whenAll = new ArrayList();
                        Iterator it3 = parts.iterator();
                        while (it3.hasNext()) {
                            Object next = it3.next();
                            // Empty strings are filtered out, so whenAll holds only non-empty
                            // conditions and can be an empty list.
                            if (((String) next).length() > 0) {
                                whenAll.add(next);
                            }
                        }
                        // A layer that does not set these defaults to font size 36 and color
                        // "#FFFFFFFF", which parseColor turns into 0xFFFFFFFF.
                        float size = (float) layer.optDouble("size", 36.0d);
                        long color = parseColor(this, layer.optString("color", "#FFFFFFFF"));
                        layers.add(new ShopLayer(id, sprite, text, x, y, width, height, tint, slice, fit, whenAll, size, color, layer.optBoolean("outline", false), layer.optBoolean("strike", false)));
                    }
                    // A cell without sizes gets 240 by 330 with no gaps. Cell names are the JSON
                    // keys, so each name maps to one cell.
                    float cellWidth = (float) cell.optDouble("w", 240.0d);
                    float cellHeight = (float) cell.optDouble("h", 330.0d);
                    float gapX = (float) cell.optDouble("gapX", 0.0d);
                    float gapY = (float) cell.optDouble("gapY", 0.0d);
                    cellMap.put(cellName, new ShopCell(cellWidth, cellHeight, gapX, gapY, layers));
                }
            }
        }
        Map qualityNames = toStringMap(config.optJSONObject("quality"));
        ArrayList qualityPairs = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) qualityNames.entrySet()) {
            Object key = entry.getKey();
            String value = (String) entry.getValue();
            // Only keys that parse as integers survive: "3" becomes 3, while "gold" gives null and
            // its entry is dropped without error.
            Number number = StringsKt.toIntOrNull((String) key);
            H1.h_2 pair = number != null ? new H1.h_2(Integer.valueOf(number.intValue()), value) : null;
            if (pair != null) {
                qualityPairs.add(pair);
            }
        }
        Map qualities = I1.D_2.K0(qualityPairs);
        HashMap borders = new HashMap();
        JSONObject ui = extras.optJSONObject("ui");
        if (ui != null) {
            Iterator<String> uiKeys = ui.keys();
            while (uiKeys.hasNext()) {
                String uiName = uiKeys.next();
                JSONObject uiEntry = ui.optJSONObject(uiName);
                if (uiEntry != null) {
                    JSONArray borderArray = uiEntry.optJSONArray("border");
                    // A border is kept only when its array has exactly four entries; a missing or
                    // shorter array skips the UI entry. optInt turns non-numeric entries into 0.
                    if (borderArray == null || borderArray.length() != 4) {
                        continue;
                    }
                    int[] border = new int[4];
                    for (int i = 0; i < 4; i++) {
                        border[i] = borderArray.optInt(i);
                    }
                    borders.put(uiName, border);
                }
            }
        }
        Map goodsNames = toStringMap(extras.optJSONObject("goods"));
        ArrayList goodsPairs = new ArrayList();
        for (Map.Entry entry2 : (Set<Map.Entry>) goodsNames.entrySet()) {
            Object key2 = entry2.getKey();
            String value2 = (String) entry2.getValue();
            Number number2 = StringsKt.toIntOrNull((String) key2);
            H1.h_2 pair2 = number2 != null ? new H1.h_2(Integer.valueOf(number2.intValue()), value2) : null;
            if (pair2 != null) {
                goodsPairs.add(pair2);
            }
        }
        I1.D_2.K0(goodsPairs);
        config.optInt("version");
        long pageColor = parseColor(this, config.optString("page", "#385382FF"));
        JSONObject colors = config.optJSONObject("colors");
        String notAffordable;
        // Falls back to the default when 'colors' is missing or lacks 'notAffordable'; optString
        // with a null fallback returns null for an absent key.
        if (colors == null || (notAffordable = colors.optString("notAffordable", null)) == null) {
            notAffordable = "#F85F61FF";
        }
        long notAffordableColor = parseColor(this, notAffordable);
        // Missing 'currency' or 'star' objects are handled inside toStringMap, so these lookups
        // need no null check here.
        return new ShopConfig(pageColor, notAffordableColor, cellMap, qualities, toStringMap(config.optJSONObject("currency")), toStringMap(config.optJSONObject("star")), borders);
    }

    // Parses "#RRGGBB" or "#RRGGBBAA" into ARGB; anything else yields opaque white
    public static final long parseColor(ShopParser parser, String raw) {
        // Surrounding spaces and one leading '#' are removed before parsing, so " #ff0000 " reads
        // like "ff0000".
        String hex = StringsKt.removePrefix(StringsKt.trim(raw).toString(), "#");
        Long value = StringsKt.toLongOrNull(hex, 16);
        // Starting value, returned unchanged for text that is not hex or that has some other
        // length, such as 3.
        long argb = 4294967295L;
        if (value != null) {
            long bits = ((Number) value).longValue();
            int length = hex.length();
            if (length != 6) {
                if (length == 8) {
                    // Eight digits are RRGGBBAA, so the low byte moves to the top: "11223344"
                    // becomes 0x44112233.
                    argb = ((bits & 255) << 24) | (bits >>> 8);
                }
            } else {
                // Six digits get full alpha: "FF0000" becomes 0xFFFF0000.
                argb = bits | 4278190080L;
            }
        }
        return argb;
    }

    // Copies a JSON object's entries into an insertion-ordered map of strings
    public static final Map toStringMap(JSONObject json) {
        // A null object gives I1.y_2.d instead of a new map, so callers can pass optJSONObject
        // results directly.
        if (json == null) {
            return I1.y_2.d;
        }
        Iterator<String> keys = json.keys();
        Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
        kotlin.sequences.Sequence keySequence = c2.i_2.F0(keys);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = keySequence.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // optString returns each value's string form, so numbers and nested objects are kept
            // as text rather than rejected.
            linkedHashMap.put(next, json.optString((String) next));
        }
        return linkedHashMap;
    }
}
