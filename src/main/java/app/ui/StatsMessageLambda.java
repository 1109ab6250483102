/*
 * Builds one short message for the user from phrases loaded by PhraseSoundLoader. The phrases come
 * in three groups: cheer lines, statistic lines filled from JSON files under the session's stats
 * directory, and promo lines filled with the referral code. invokeSuspend sums the stats files and
 * turns each phrase group into a list of texts. It then picks a group at random, weighted by the
 * phrase set's headers, and picks a text within it that differs from the last one shown when it
 * can. The chosen text is stored in PhraseSoundLoader.lastMessage and returned, and an empty
 * string means nothing was available.
 */
package app.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.battle.BattleUtils;
import kotlin.coroutines.Continuation;
import app.functional.BinaryFunction;
import app.lambdas.SuspendLambda;
import app.lang.Pair;
import app.resources.LanguageRegistry;
import kotlin.text.Charsets;
import app.text.NumberParser2;
import app.text.StringUtils;

import java.io.File;
import java.text.NumberFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class StatsMessageLambda extends SuspendLambda implements BinaryFunction {
    public final Context $context;
    public final MainViewModel $session;

    public StatsMessageLambda(Continuation continuation, MainViewModel mainViewModel, Context context) {
        super(2, continuation);
        this.$context = context;
        this.$session = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each call starts a fresh instance built by create with the captured session and context,
        // resumed with Unit.
        return ((StatsMessageLambda) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        Context context = this.$context;
        return new StatsMessageLambda(continuation, this.$session, context);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BattleUtils.throwUnwrapped(result);
        PhraseSoundLoader loader = PhraseSoundLoader.INSTANCE;
        Context context = this.$context;
        File dataDir = (File) this.$session.container.storage.dataDir;
        String uiLang = LanguageRegistry.currentLanguage;
        String refCode = this.$session.getRefCode();
        // The loader is initialised with the context before phrases is read. If it still holds no
        // phrase set, the method returns an empty string without reading any stats.
        loader.init(context);
        Holder pick = PhraseSoundLoader.phrases;
        if (pick == null) {
            return "";
        }
        File statsDir = new File(dataDir, "stats");
        HashMap counters = new HashMap<>();
        // File.listFiles returns null when the directory is missing or cannot be listed. That
        // takes the else branch and leaves every total at zero.
        File[] statsFiles = statsDir.listFiles(new JsonFileFilter());
        long firstSince;
        double totalSec;
        int totalChars;
        if (statsFiles != null) {
            totalSec = 0.0;
            firstSince = 0L;
            totalChars = 0;
            for (File file : statsFiles) {
                try {
                    String data = FilesKt.readText(file, Charsets.UTF_8);
                    JSONObject json = new JSONObject(data);
                    JSONObject total = json.optJSONObject("total");
                    if (total != null) {
                        // Counts files that contain a total object. This count is what the @chars
                        // phrase shows.
                        totalChars++;
                        double sec = total.optDouble("sec", 0.0);
                        Double secValue = sec;
                        // A NaN sec adds nothing to the running total.
                        if (Double.isNaN(sec)) {
                            secValue = null;
                        }
                        totalSec += secValue != null ? secValue.doubleValue() : 0.0;
                        JSONObject fileCounters = total.optJSONObject("counters");
                        if (fileCounters != null) {
                            Iterator<String> keys = fileCounters.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                Object value = fileCounters.opt(key);
                                if (value instanceof Number) {
                                    // keys containing ':' are per-item counters and are not summed
                                    if (!StringUtils.contains(key, ':')) {
                                        // Counters are summed across files as doubles, so a key
                                        // with 2 in one file and 3 in another totals 5.0.
                                        Double previous = (Double) counters.get(key);
                                        counters.put(key,
                                                (previous != null ? previous.doubleValue() : 0.0) + ((Number) value).doubleValue());
                                    }
                                }
                            }
                        }
                        long since = json.optLong("since", 0L);
                        // Keeps the earliest positive since across all files; zero or negative
                        // values never replace it.
                        if (since > 0L && (firstSince == 0L || since < firstSince)) {
                            firstSince = since;
                        }
                    }
                } catch (Exception e) {
                }
            }
        } else {
            totalChars = 0;
            totalSec = 0.0;
            firstSince = 0L;
        }
        kotlin.random.Random random = kotlin.random.Random.Default;
        String last = PhraseSoundLoader.lastMessage;
        long now = System.currentTimeMillis();
        Object cheerSource = pick.first;
        ArrayList cheerTexts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) cheerSource, 10));
        Iterator cheerIterator = ((Iterable) cheerSource).iterator();
        while (cheerIterator.hasNext()) {
            // Every cheer entry contributes one text in the UI language, and no threshold applies
            // to them.
            cheerTexts.add(PhraseSoundLoader.pickText((PhraseEntry) cheerIterator.next(), uiLang));
        }
        Pair cheer = new Pair("cheer", cheerTexts);
        ArrayList statTexts = new ArrayList<>();
        for (Iterator iterator = ((Iterable) pick.second).iterator(); iterator.hasNext();) {
            PhraseEntry p = (PhraseEntry) iterator.next();
            String key = p.key;
            double threshold = p.threshold;
            String formatted;
            if (key.equals("@since")) {
                // shown only once at least the threshold of whole days has passed
                if (firstSince > 0L && firstSince <= now
                        && !((now - firstSince) / 8.64E07 < Math.max(1.0, threshold))) {
                    // Elapsed time is counted in days of 86,400,000 ms. With threshold 30, a since
                    // 45 days back is shown and one 10 days back is dropped. The date is taken in
                    // UTC and formatted in the UI language when it is registered, otherwise in
                    // English.
                    LocalDate date = Instant.ofEpochMilli(firstSince).atZone(ZoneOffset.UTC).toLocalDate();
                    formatted = LanguageRegistry.formatLongDate(date,
                            LanguageRegistry.findLanguage(uiLang) != null ? uiLang : "en");
                } else {
                    formatted = null;
                }
            } else {
                Double amount;
                if (key.equals("@hours")) {
                    // Total seconds become whole hours, so 7,300 s gives 2.
                    amount = Math.floor(totalSec / 3600.0);
                } else if (key.equals("@chars")) {
                    amount = (double) totalChars;
                } else {
                    // Any other key reads the summed counter, and a key that no file had leaves
                    // the phrase out.
                    amount = (Double) counters.get(key);
                }
                if (amount == null) {
                    formatted = null;
                } else if (!(amount < Math.max(1.0, threshold))) {
                    String lang = "en";
                    if (LanguageRegistry.findLanguage(uiLang) != null) {
                        lang = uiLang;
                    }
                    // The value is floored and grouped by the locale's integer format, so 12345.7
                    // becomes 12,345 in English.
                    formatted = NumberFormat.getIntegerInstance(LanguageRegistry.getLocale(lang))
                            .format((long) Math.floor(amount));
                } else {
                    formatted = null;
                }
            }
            String text;
            if (formatted != null) {
                // Phrases whose value was dropped add no text, so the stats group can end up empty
                // and then leaves the draw.
                text = NumberParser2.replace(PhraseSoundLoader.pickText(p, uiLang), "{0}", formatted);
            } else {
                text = null;
            }
            if (text != null) {
                statTexts.add(text);
            }
        }
        Pair stats = new Pair("stats", statTexts);
        ArrayList promoEntries = new ArrayList<>();
        Iterator promoIterator = ((Iterable) pick.third).iterator();
        while (promoIterator.hasNext()) {
            Object element = promoIterator.next();
            PhraseEntry entry = (PhraseEntry) element;
            // Promo entries pass when they have no platform or have android in any case. Entries
            // of type code also need a non-empty referral code, so {code} is never replaced with
            // nothing.
            if ((entry.platform.length() == 0 || entry.platform.equalsIgnoreCase("android"))
                    && (!entry.type.equals("code") || refCode.length() > 0)) {
                promoEntries.add(element);
            }
        }
        ArrayList promoTexts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(promoEntries, 10));
        for (PhraseEntry entry : (ArrayList<PhraseEntry>) promoEntries) {
            promoTexts.add(NumberParser2.replace(PhraseSoundLoader.pickText(entry, uiLang), "{code}", refCode));
        }
        Pair[] pairs = new Pair[3];
        Pair promo = new Pair("promo", promoTexts);
        pairs[0] = cheer;
        pairs[1] = stats;
        pairs[2] = promo;
        Iterable groups = CollectionsKt.listOf(pairs);
        ArrayList available = new ArrayList<>();
        LinkedHashMap weights = pick.headers;
        for (Object element : groups) {
            Pair pair = (Pair) element;
            String name = (String) pair.first;
            boolean usable;
            // A group joins the draw only when it has texts and its weight in pick.headers is
            // above zero; a missing weight counts as zero.
            if (!((List) pair.second).isEmpty()) {
                Integer weight = (Integer) weights.get(name);
                usable = (weight != null ? weight.intValue() : 0) > 0;
            } else {
                usable = false;
            }
            if (usable) {
                available.add(element);
            }
        }
        String message;
        if (!available.isEmpty()) {
            // Every available group has a positive weight, so totalWeight is positive and nextInt
            // gets a valid bound.
            int totalWeight = 0;
            for (Pair pair : (ArrayList<Pair>) available) {
                Integer weight = (Integer) weights.get(pair.first);
                totalWeight += weight != null ? weight.intValue() : 0;
            }
            // weighted choice of the group
            int roll = random.nextInt(totalWeight);
            // Starts from the first available group's texts as the fallback choice.
            Object chosen = ((Pair) available.get(0)).second;
            for (Pair pair : (ArrayList<Pair>) available) {
                String name = (String) pair.first;
                List texts = (List) pair.second;
                Integer weight = (Integer) weights.get(name);
                int value;
                if (weight != null) {
                    value = weight;
                } else {
                    value = 0;
                }
                // Walks the groups in cheer, stats, promo order, subtracting each weight. With
                // weights 5, 3 and 2, a roll of 6 passes cheer, becomes 1 and lands in stats.
                if (roll < value) {
                    chosen = texts;
                    break;
                }
                roll -= value;
            }
            // avoid repeating the previous message when another one is available
            ArrayList fresh = new ArrayList<>();
            List candidates = fresh;
            for (Object text : (Iterable) chosen) {
                if (!Intrinsics.areEqual((String) text, last)) {
                    fresh.add(text);
                }
            }
            // If every text equals the last message, the full list is used, so a group with a
            // single text still yields it.
            if (fresh.isEmpty()) {
                candidates = (List) chosen;
            }
            message = (String) candidates.get(random.nextInt(candidates.size()));
        } else {
            message = "";
        }
        // An empty message leaves lastMessage as it was.
        if (message.length() > 0) {
            PhraseSoundLoader.lastMessage = message;
        }
        return message;
    }
}
