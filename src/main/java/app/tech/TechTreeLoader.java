/*
 * Loads and caches the process-wide TechTree and turns stored preference data into TechPrefs.
 * loadTree reads the bundled asset "kvk4_tech/trees.json" under a lock, keeps a non-empty tree in
 * cachedTree, and records a failed or empty load in loadFailed so later calls return null without
 * rereading. localizedName reads only cachedTree and never starts a load, so it falls back to its
 * argument until loadTree has succeeded. parseSettings, parseIds and removeLevel are independent
 * static helpers.
 */
package app.tech;

import android.content.Context;

import app.json.JsonValues;
import app.kvk.TechParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TechTreeLoader {
    public static final TechTreeLoader INSTANCE = new TechTreeLoader();
    /**
     * Written only inside the lock in loadTree and read without it; being volatile makes a
     * finished tree visible to other threads.
     */
    public static volatile TechTree cachedTree;
    /**
     * Application context taken from the first non-null context passed to loadTree.
     */
    public static volatile Context appContext;
    /**
     * Once true it stays true, and loadTree then returns null without touching the assets.
     */
    public static volatile boolean loadFailed;

    // Removes the id when present, otherwise appends it if it is positive.
    public static final List removeLevel(int id, List ids) {
        // For example, id 4 on [2, 4, 6] gives a new list [2, 6], id 5 gives a new list [2, 4, 6,
        // 5], and id 0 returns the same list instance; every copy of a present id is removed.
        if (ids.contains(id)) {
            ArrayList filtered = new ArrayList<>();
            Iterator iterator = ids.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (((Number) element).intValue() != id) {
                    filtered.add(element);
                }
            }
            ids = filtered;
        } else if (id > 0) {
            ids = CollectionsKt.plus((Collection) ids, Integer.valueOf(id));
        }
        return ids;
    }

    /**
     * Every key is optional: absent keys give auto false, empty personal and alliance lists,
     * crystal, gems and follow_recommend true, gems_daily_max 500, crystal_reserve 0 and research
     * false, while a null json yields the no-argument TechPrefs. Negative gems_daily_max or
     * crystal_reserve values are raised to 0, so -20 becomes 0.
     */
    public static TechPrefs parseSettings(JSONObject json) {
        if (json == null) {
            return new TechPrefs();
        }
        List alliance = CollectionsKt.emptyList();
        boolean auto = json.has("auto") ? JsonValues.readBoolean("auto", json) : false;
        // Without a "personal" key, personal shares the same empty list object that alliance
        // starts with.
        List personal = json.has("personal") ? parseIds(json.opt("personal")) : alliance;
        if (json.has("alliance")) {
            alliance = parseIds(json.opt("alliance"));
        }
        boolean crystal = json.has("crystal") ? JsonValues.readBoolean("crystal", json) : true;
        boolean gems = json.has("gems") ? JsonValues.readBoolean("gems", json) : true;
        int gemsDailyMax;
        if (json.has("gems_daily_max")) {
            gemsDailyMax = JsonValues.toInt(JsonValues.readValue("gems_daily_max", json));
            if (gemsDailyMax < 0) {
                gemsDailyMax = 0;
            }
        } else {
            gemsDailyMax = 500;
        }
        int crystalReserve;
        if (json.has("crystal_reserve")) {
            int reserve = JsonValues.toInt(JsonValues.readValue("crystal_reserve", json));
            crystalReserve = reserve < 0 ? 0 : reserve;
        } else {
            crystalReserve = 0;
        }
        boolean followRecommend = json.has("follow_recommend") ? JsonValues.readBoolean("follow_recommend", json) : true;
        boolean research = json.has("research") ? JsonValues.readBoolean("research", json) : false;
        return new TechPrefs(auto, personal, alliance, crystal, gems, gemsDailyMax, crystalReserve, followRecommend, research);
    }

    // Accepts a JSON array, a separated string or a collection; keeps distinct positive ids.
    public static ArrayList parseIds(Object value) {
        List list;
        ArrayList items;
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            int length = array.length();
            items = new ArrayList<>(length);
            list = items;
            for (int i = 0; i < length; i++) {
                items.add(array.opt(i));
            }
        } else if (value instanceof String) {
            // Splitting on comma, semicolon and space leaves empty parts for runs such as ", ",
            // which the blank check drops; "3, 5" yields the parts "3" and "5".
            Iterable parts = StringsKt.split((CharSequence) value, new char[]{',', ';', ' '}, false, 0);
            items = new ArrayList<>();
            list = items;
            for (Object part : parts) {
                if (!StringsKt.isBlank((String) part)) {
                    items.add(part);
                }
            }
        } else {
            // Any other type, including null, gives an empty list and so an empty result.
            list = value instanceof Collection ? CollectionsKt.toList((Iterable) value) : CollectionsKt.emptyList();
        }
        ArrayList ids = new ArrayList<>();
        for (Object item : list) {
            // JSONObject.NULL entries become Java null before conversion.
            if (Intrinsics.areEqual(item, JSONObject.NULL)) {
                item = null;
            }
            int id = JsonValues.toInt(item);
            // Ids are kept in first-seen order, and a repeat or a value at or below zero is
            // skipped, so [4, 4, 0, 2] gives [4, 2] provided toInt returns numbers as they are.
            if (id > 0 && !ids.contains(id)) {
                ids.add(Integer.valueOf(id));
            }
        }
        return ids;
    }

    // Loads the tree from assets once; after a failed load it is not tried again.
    public final TechTree loadTree(Context context) {
        // The unlocked read serves the common case; the check is repeated inside the lock so two
        // threads loading at once parse the asset only once.
        TechTree it = cachedTree;
        if (it != null) {
            return it;
        }
        // Only the first non-null context is kept, stored as its application context; a call
        // before any context is known returns null below without setting loadFailed, so a later
        // call with a context can still load.
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
        }
        synchronized (this) {
            it = cachedTree;
            if (it == null) {
                if (loadFailed) {
                    return null;
                }
                Context it2 = appContext;
                if (it2 == null) {
                    return null;
                }
                Object parseSkillsAndGroups = null;
                try {
                    InputStream open = it2.getAssets().open("kvk4_tech/trees.json");
                    String text;
                    try {
                        InputStream input = open;
                        byte[] bytes = ByteStreamsKt.readBytes(input);
                        text = new String(bytes, Charsets.UTF_8);
                    } catch (Throwable th) {
                        Throwable th2 = th;
                        // The stream is closed on both paths; on a read error it is closed with
                        // that error passed along, and the error is rethrown to the outer catch.
                        try {
                            throw th2;
                        } catch (Throwable th3) {
                            CloseableKt.closeFinally(open, th2);
                            throw th3;
                        }
                    }
                    CloseableKt.closeFinally(open, null);
                    parseSkillsAndGroups = TechParser.parseSkillsAndGroups(new JSONObject(text));
                } catch (Throwable th4) {
                    // Any failure while opening, reading or parsing becomes a Result failure
                    // instead of propagating, and the next step turns it into null.
                    parseSkillsAndGroups = ResultKt.createFailure(th4);
                }
                Object obj = parseSkillsAndGroups;
                if (obj instanceof Result.Failure) {
                    obj = null;
                }
                TechTree tree = (TechTree) obj;
                // A tree with no techs counts as a failed load, the same as a parse error.
                if (tree != null && !tree.techs.isEmpty()) {
                    TechTree tree2 = tree;
                    cachedTree = (TechTree) tree2;
                    return tree2;
                }
                loadFailed = true;
                return null;
            }
            return it;
        }
    }

    /**
     * Returns the localized name of the cached tech with this id when that name is not blank;
     * otherwise id 27 gets a special name and every other id gets fallback unchanged.
     */
    public static String localizedName(final String fallback, int id) {
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        TechTree tree = cachedTree;
        String name = null;
        if (tree != null) {
            LinkedHashMap techsById = tree.techsById;
            if (techsById != null) {
                PersonalNode byId = (PersonalNode) techsById.get(id);
                if (byId != null) {
                    name = TechName.localize(byId.name);
                    if (StringsKt.isBlank(name)) {
                        name = null;
                    }
                    if (name != null) {
                        return name;
                    }
                }
            }
        }
        // Tech 27 falls back to the Resistance tier name.
        if (id == 27) {
            // The TechName holds fallback under "ru" with empty "en" and "cn", and the Russian
            // text of the result from renameResistanceTier is returned.
            return TechParser.renameResistanceTier("kvk_tech_Resistance_name_03", new TechName(MapsKt.mapOf(
                    TuplesKt.to("ru", fallback), TuplesKt.to("en", ""), TuplesKt.to("cn", "")
            ))).russianText();
        }
        return fallback;
    }
}
