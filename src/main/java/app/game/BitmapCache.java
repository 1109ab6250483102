/*
 * Works out candidate asset paths for a kind, id and icon, then loads the first one that decodes
 * into an image. Decoded images are kept in a shared, access-ordered cache that is bounded by an
 * estimated byte total and by entry count. buildPaths gives the paths in priority order.
 * loadBitmap walks them, checking and filling `entries` while holding that map's lock, and hands
 * every result, null included, to cacheBitmap. cacheBitmap adds to totalBytes and evicts from the
 * least recently used end. `entries` and totalBytes are static state shared by all callers, and
 * cacheBitmap takes no lock of its own.
 */
package app.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.battle.BattleUtils;
import collections.CollectionOps;
import collections.EmptyCollections;
import app.farm.AppUtils;
import graphics.BitmapImage;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import locale.LocaleStrings;
import app.text.RegexPattern;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class BitmapCache {
    /**
     * Accepts one or more ASCII letters, digits, underscores or hyphens, so ids with slashes, dots
     * or spaces never become part of a path for the generic categories.
     */
    public static final RegexPattern idPattern = new RegexPattern("^[A-Za-z0-9_-]+$");
    /**
     * The third constructor argument turns on access order, so get and put move an entry to the
     * end and iteration starts at the least recently used one; the eviction loop in cacheBitmap
     * depends on this.
     */
    public static final LinkedHashMap<String, BitmapImage> entries = new LinkedHashMap<String, BitmapImage>(64, 0.75f, true);
    /**
     * Running sum of the per-image estimates in `entries`; it must go up on each insert and down
     * on each eviction by the same width*height*4 value.
     */
    public static long totalBytes = 0L;

    /**
     * Returns paths in the order they should be tried, and an empty list for kinds it does not
     * know. For example, "activity_cfg" with id "7" and icon "9" gives features/activity_cfg/7.png
     * and then features/activity/9.png, while "activity" with id "12" and icon "12" gives only
     * features/activity/12.png.
     */
    public static List<String> buildPaths(String kind, String id, String icon) {
        List<String> activityNames;
        if (kind.equals("activity_cfg")) {
            Iterable iterable = AppUtils.singletonListOf(id);
            ArrayList<String> matched = new ArrayList<>();
            for (Object element : iterable) {
                String value = (String) element;
                Number number = StringsKt.toLongOrNull(value);
                // Only strings that parse as a positive long survive, so "0", "-3", "abc" and ""
                // give no path.
                if (number != null && number.longValue() > 0L) {
                    matched.add(value);
                }
            }
            ArrayList<String> pathList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matched, 10));
            Iterator<String> iterator = matched.iterator();
            while (iterator.hasNext()) {
                pathList.add("features/activity_cfg/" + iterator.next() + ".png");
            }
            // The icon is tried as an activity path after the config path; the empty third
            // argument parses to nothing, so it adds no path.
            activityNames = CollectionOps.plus(pathList, buildPaths("activity", icon, ""));
        } else if (kind.equals("activity")) {
            Iterable iterable = CollectionsKt.listOf(new String[]{id, icon});
            ArrayList<String> matched = new ArrayList<>();
            for (Object element : iterable) {
                String value = (String) element;
                Number number = StringsKt.toLongOrNull(value);
                if (number != null && number.longValue() > 0L) {
                    matched.add(value);
                }
            }
            // distinct keeps one path when id and icon are the same number.
            Iterable unique = CollectionsKt.distinct(matched);
            ArrayList<String> pathList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unique, 10));
            Iterator iterator = unique.iterator();
            while (iterator.hasNext()) {
                pathList.add("features/activity/" + (String) iterator.next() + ".png");
            }
            activityNames = pathList;
        } else {
            boolean isKnownCategory = SetsKt.setOf(new String[]{"tech", "hero", "hero_portrait", "item", "ui", "map", "esb",
                    "wish", "gold_miner", "alliance", "dragon_tower", "home_land", "rogue_tower", "union_mail",
                    "r5_signup", "king_war", "style", "royal"}).contains(kind);
            // Acts both as the result for unknown kinds and as the empty tail appended at the end
            // for every category except hero_portrait.
            activityNames = EmptyCollections.LIST;
            if (isKnownCategory) {
                Iterable candidates = CollectionsKt.listOf(new String[]{id, icon});
                ArrayList<String> matched = new ArrayList<>();
                for (Object element : candidates) {
                    String value = (String) element;
                    if (value.length() > 0 && idPattern.matches(value)) {
                        matched.add(value);
                    }
                }
                Iterable unique = CollectionsKt.distinct(matched);
                ArrayList<String> pathList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unique, 10));
                for (Object element : unique) {
                    String next = (String) element;
                    Locale locale = Locale.ROOT;
                    // Locale.ROOT keeps lowercasing independent of the device locale, so an "I" in
                    // an id always becomes "i" in the file name.
                    pathList.add("features/" + kind + "/" + LocaleStrings.lowerCase(locale, "ROOT", next, locale, "toLowerCase(...)") + ".png");
                }
                // A hero_portrait lookup falls back to the hero images for the same values: id
                // "Knight_2" tries features/hero_portrait/knight_2.png and then
                // features/hero/knight_2.png.
                activityNames = CollectionOps.plus(pathList, kind.equals("hero_portrait") ? buildPaths("hero", id, icon) : activityNames);
            }
        }
        return activityNames;
    }

    /**
     * A null bitmap is stored with size 0, so a path that failed to load is remembered and not
     * opened again.
     */
    public static void cacheBitmap(String path, BitmapImage bitmap) {
        entries.put(path, bitmap);
        // Size estimate assumes 4 bytes per pixel
        long size = bitmap != null ? (long) bitmap.bitmap.getWidth() * bitmap.bitmap.getHeight() * 4L : 0L;
        totalBytes += size;
        // Evict least recently used entries while over 48 MiB or 512 entries
        while (totalBytes > 50331648L || entries.size() > 512) {
            // Because of access order, the first entry from the iterator is the least recently
            // used one, and it may be the entry just inserted if that image alone exceeds the byte
            // limit.
            Map.Entry<String, BitmapImage> oldest = entries.entrySet().iterator().next();
            size = totalBytes;
            BitmapImage value = oldest.getValue();
            // Subtracts the same estimate used on insert, so totalBytes stays equal to the sum of
            // the cached images.
            totalBytes = size - (value != null ? (long) value.bitmap.getWidth() * value.bitmap.getHeight() * 4L : 0L);
            entries.remove(oldest.getKey());
        }
    }

    /**
     * Returns the first non-null image among the candidate paths, or null when all of them fail. A
     * cached null makes the loop move on to the next path at once.
     */
    public static BitmapImage loadBitmap(Context context, String kind, String id, String icon) {
        Iterator<String> paths = buildPaths(kind, id, icon).iterator();
        BitmapImage bitmap;
        do {
            if (!paths.hasNext()) {
                return null;
            }
            String candidate = paths.next();
            // The lock covers lookup, decoding and insertion together, so concurrent callers
            // decode a path only once; it also means that every load waits while another thread is
            // decoding.
            synchronized (entries) {
                // containsKey is used instead of checking get for null, so a cached failure (null
                // value) is told apart from a path never tried.
                if (entries.containsKey(candidate)) {
                    bitmap = entries.get(candidate);
                } else {
                    Object painterResult;
                    try {
                        InputStream stream = context.getAssets().open(candidate);
                        try {
                            // decodeStream yields null when the bytes are not a decodable image,
                            // and that null is cached like a load failure.
                            Bitmap decoded = BitmapFactory.decodeStream(stream);
                            if (decoded != null) {
                                painterResult = new BitmapImage(decoded);
                            } else {
                                painterResult = null;
                            }
                        } catch (Throwable error) {
                            // closeFinally closes the stream before the decode error is rethrown,
                            // so the handle is not leaked.
                            CloseableKt.closeFinally(stream, error);
                            throw error;
                        }
                        CloseableKt.closeFinally(stream, null);
                    } catch (Throwable error) {
                        // Any throwable, such as the exception from opening a missing asset, is
                        // turned into a failure value and then into null below, so it is cached
                        // and the next candidate is tried.
                        painterResult = BattleUtils.toFailure(error);
                    }
                    if (painterResult instanceof kotlin.Result.Failure) {
                        painterResult = null;
                    }
                    bitmap = (BitmapImage) painterResult;
                    cacheBitmap(candidate, bitmap);
                }
            }
        } while (bitmap == null);
        return bitmap;
    }
}
