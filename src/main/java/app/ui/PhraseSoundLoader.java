package app.ui;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.SoundPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.base.Pair;
import app.battle.BattleUtils;
import app.collections.MapUtils;
import app.kvk3.BatteryTips;
import app.range.IntProgressionIterator;
import app.range.IntRange;
import kotlin.text.Charsets;
import app.util.RangeUtils;

/**
 * Loads phrases from assets/dragon_phrases.json and the coin sound from assets/coin.wav.
 */
public final class PhraseSoundLoader {

    /**
     * Null until a config has been read and parsed; a failed read or parse leaves it null, so the
     * next init call tries again.
     */
    public static volatile Holder phrases;

    public static volatile String languageTag = "";

    /**
     * Published only after the coin sound load call has returned; a failed attempt leaves it null,
     * so the next init call tries again.
     */
    public static SoundPool soundPool;

    public static volatile int coinSoundId;

    public static volatile boolean soundLoaded;

    /** The last cheer or stats message shown; the next pick avoids repeating it. */
    public static volatile String lastMessage = "";

    public static final PhraseSoundLoader INSTANCE = new PhraseSoundLoader();

    /**
     * Missing "languages" gives an empty list, and empty entries are dropped. Weights start at
     * cheer 4, stats 4, promo 2, and config keys override or add to them. For example,
     * {"promo":-3,"x":5} gives cheer 4, stats 4, promo 0, x 5.
     */
    public static Holder parseConfig(String text) throws JSONException {
        JSONObject root = new JSONObject(text);
        JSONArray langs = root.optJSONArray("languages");
        List list = null;
        if (langs != null) {
            IntRange intRange = RangeUtils.until(0, langs.length());
            ArrayList<String> rawLanguages = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(intRange, 10));
            IntProgressionIterator it = intRange.iterator();
            while (it.hasRemaining) {
                rawLanguages.add(langs.optString(it.nextInt()));
            }
            ArrayList destination = new ArrayList();
            for (Object obj : rawLanguages) {
                String lang = (String) obj;
                Intrinsics.checkNotNull(lang);
                if (lang.length() > 0) {
                    destination.add(obj);
                }
            }
            list = destination;
        }
        List languages = list == null ? EmptyList.INSTANCE : list;
        LinkedHashMap weights = MapUtils.mutableMapOf(new Pair("cheer", 4), new Pair("stats", 4), new Pair("promo", 2));
        JSONObject w = root.optJSONObject("weights");
        if (w != null) {
            Iterator<String> keys = w.keys();
            Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
            while (keys.hasNext()) {
                String name = keys.next();
                // Negative weights are clamped to 0; a value that is not a number reads as 0.
                weights.put(name, Math.max(0, w.optInt(name)));
            }
        }
        return new Holder(languages, parsePhraseList(root.optJSONArray("cheer")), parsePhraseList(root.optJSONArray("stats")), parsePhraseList(root.optJSONArray("promo")), weights);
    }

    /**
     * Null array gives an empty list. Non-object elements are skipped. An entry is kept only if it
     * has at least one non-empty language text; missing key, needs and only become "" and missing
     * min becomes 0.0.
     */
    public static List parsePhraseList(JSONArray arr) {
        if (arr == null) {
            return EmptyList.INSTANCE;
        }
        List<PhraseEntry> result = new ArrayList<PhraseEntry>();
        int n = arr.length();
        for (int i = 0; i < n; i++) {
            JSONObject e = arr.optJSONObject(i);
            if (e != null) {
                LinkedHashMap texts = new LinkedHashMap();
                Iterator<String> it = e.keys();
                Intrinsics.checkNotNullExpressionValue(it, "keys(...)");
                while (it.hasNext()) {
                    String k = it.next();
                    // Every key except the metadata fields is a language code.
                    if (!ArraysKt.toSet(new String[]{"key", "min", "needs", "only"}).contains(k)) {
                        String text = e.optString(k);
                        Intrinsics.checkNotNull(text);
                        // An empty text counts as absent, so it never wins in pickText.
                        if (text.length() <= 0) {
                            text = null;
                        }
                        if (text != null) {
                            texts.put(k, text);
                        }
                    }
                }
                if (!texts.isEmpty()) {
                    String key = e.optString("key");
                    Intrinsics.checkNotNullExpressionValue(key, "optString(...)");
                    double min = e.optDouble("min", 0.0d);
                    String needs = e.optString("needs");
                    Intrinsics.checkNotNullExpressionValue(needs, "optString(...)");
                    String only = e.optString("only");
                    Intrinsics.checkNotNullExpressionValue(only, "optString(...)");
                    result.add(new PhraseEntry(texts, key, min, needs, only));
                }
            }
        }
        return result;
    }

    /**
     * Tries lang, then "en", then "ru". If none has text, it takes the first text in config order,
     * and returns "" only when the entry has no texts at all.
     */
    public static String pickText(PhraseEntry entry, String lang) {
        Intrinsics.checkNotNullParameter(entry, "p");
        Intrinsics.checkNotNullParameter(lang, "lang");
        String[] candidates = {lang, "en", "ru"};
        LinkedHashMap texts = entry.fields;
        String found = null;
        Iterator iterator = ArraysKt.asList(candidates).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            String text = (String) texts.get((String) iterator.next());
            if (text != null && text.length() > 0) {
                found = text;
                break;
            }
        }
        if (found == null) {
            // No text in a preferred language: take any available one.
            found = (String) CollectionsKt.firstOrNull(texts.values());
            if (found == null) {
                found = "";
            }
        }
        return found;
    }

    /** Loads the phrase config and the coin sound once. */
    public final synchronized void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context ctx = context.getApplicationContext();
        // Phrases and sound load independently, so a failure in one does not stop the other.
        if (phrases == null) {
            try {
                InputStream is = ctx.getAssets().open("dragon_phrases.json");
                String json;
                try {
                    Intrinsics.checkNotNull(is);
                    json = new String(BattleUtils.readAllBytes(is), Charsets.UTF_8);
                } catch (Throwable th) {
                    BatteryTips.closeFinally(is, th);
                    throw th;
                }
                // The stream is closed on both the success and the failure path before parsing.
                BatteryTips.closeFinally(is, null);
                phrases = parseConfig(json);
            } catch (Throwable th) {
                // Read and parse errors are swallowed; phrases keeps its previous value.
                BattleUtils.toFailure(th);
            }
        }
        // Skipped once a pool exists, so repeat calls never build a second pool.
        if (soundPool != null) return;
        SoundPool pool = null;
        try {
            // At most two coin sounds play at once.
            pool = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_GAME)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build())
                    .build();
            // The listener is set before load so the completion callback for the coin sound is not
            // missed.
            pool.setOnLoadCompleteListener(new SoundLoadListener());
            int coinId;
            try {
                AssetFileDescriptor afd = ctx.getAssets().openFd("coin.wav");
                try {
                    coinId = pool.load(afd, 1);
                } catch (Throwable th) {
                    BatteryTips.closeFinally(afd, th);
                    throw th;
                }
                BatteryTips.closeFinally(afd, null);
            } catch (Exception e) {
                // The asset cannot be opened as a descriptor: load a copy from the cache directory.
                File coinFile = new File(ctx.getCacheDir(), "coin.wav");
                InputStream coinIn = ctx.getAssets().open("coin.wav");
                try {
                    FileOutputStream coinOut = new FileOutputStream(coinFile);
                    try {
                        Intrinsics.checkNotNull(coinIn);
                        BattleUtils.copyStream(coinIn, coinOut, 8192);
                    } catch (Throwable th) {
                        BatteryTips.closeFinally(coinOut, th);
                        throw th;
                    }
                    BatteryTips.closeFinally(coinOut, null);
                } catch (Throwable th3) {
                    BatteryTips.closeFinally(coinIn, th3);
                    throw th3;
                }
                BatteryTips.closeFinally(coinIn, null);
                // The cached copy is overwritten on every fallback, so a stale or partial file
                // from an earlier run is replaced.
                coinId = pool.load(coinFile.getAbsolutePath(), 1);
            }
            // The id is stored before the pool is published.
            coinSoundId = coinId;
            soundPool = pool;
        } catch (Exception ignored) {
            if (pool != null) {
                pool.release();
            }
        }
    }
}
